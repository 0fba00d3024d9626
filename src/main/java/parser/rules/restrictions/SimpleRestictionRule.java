/*
 * SimpleRule for a single restriction, carrying a new SimpleRestriction result object.
 */
package parser.rules.restrictions;

import parser.result.agent.SimpleRestriction;
import parser.rules.engine.SimpleRule;

public class SimpleRestictionRule extends SimpleRule {
    public SimpleRestictionRule(){
        super(new SimpleRestriction());
        this.name = "Restr";
    }
}
