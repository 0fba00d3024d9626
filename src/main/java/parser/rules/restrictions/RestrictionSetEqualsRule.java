/*
 * SimpleRule holding a new RestrictionSetDefiniton result object, with no name set.
 */
package parser.rules.restrictions;

import parser.result.agent.RestrictionSetDefiniton;
import parser.rules.engine.SimpleRule;

public class RestrictionSetEqualsRule extends SimpleRule {
    public RestrictionSetEqualsRule(){
        super(new RestrictionSetDefiniton());
    }
}
