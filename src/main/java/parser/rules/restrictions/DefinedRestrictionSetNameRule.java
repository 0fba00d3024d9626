/*
 * SimpleRule holding a new DefinedRestrictionSetName result object, with no name set.
 */
package parser.rules.restrictions;

import parser.result.agent.DefinedRestrictionSetName;
import parser.rules.engine.SimpleRule;

public class DefinedRestrictionSetNameRule extends SimpleRule {
    public DefinedRestrictionSetNameRule(){
        super(new DefinedRestrictionSetName());
    }
}
