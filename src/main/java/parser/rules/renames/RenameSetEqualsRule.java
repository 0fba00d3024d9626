/*
 * SimpleRule holding a new RenamesSetDefiniton result object; unlike its neighbours, it sets no
 * name.
 */
package parser.rules.renames;

import parser.result.agent.RenamesSetDefiniton;
import parser.rules.engine.SimpleRule;

public class RenameSetEqualsRule extends SimpleRule {
    public RenameSetEqualsRule(){
        super(new RenamesSetDefiniton());
    }
}
