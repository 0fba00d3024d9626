/*
 * Rule built on SimpleRule around a fresh RenamesSet result object, labelled through its name
 * field.
 */
package parser.rules.renames;

import parser.result.agent.RenamesSet;
import parser.rules.engine.SimpleRule;

public class CommaRenameSetRule  extends SimpleRule {

    public CommaRenameSetRule(){
        super(new RenamesSet());
        this.name = "CommaRestrictionSetRule";
    }
}
