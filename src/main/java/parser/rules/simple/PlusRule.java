/*
 * SimpleRule for the plus sign, carrying a new AlternativeCommunication result object.
 */
package parser.rules.simple;

import parser.result.agent.AlternativeCommunication;
import parser.rules.engine.SimpleRule;

public class PlusRule extends SimpleRule {
    public PlusRule() {
        super(new AlternativeCommunication());
        this.name = "+";
    }
}
