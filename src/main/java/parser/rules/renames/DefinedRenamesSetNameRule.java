/*
 * SimpleRule that carries a new DefinedRenamesSetName result object, with its name field set to
 * RenamesSetNameRule.
 */
package parser.rules.renames;

import parser.result.agent.DefinedRenamesSetName;
import parser.rules.engine.SimpleRule;

public class DefinedRenamesSetNameRule extends SimpleRule {
    public DefinedRenamesSetNameRule(){
        super(new DefinedRenamesSetName());
        this.name = "RenamesSetNameRule";
    }
}
