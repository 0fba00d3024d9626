/*
 * SimpleRule for the point, carrying a new OrderedCommunication result object.
 */
package parser.rules.simple;

import parser.result.agent.OrderedCommunication;
import parser.rules.engine.SimpleRule;

public class PointRule extends SimpleRule {
    public PointRule(){
        super(new OrderedCommunication());
        this.name = ".";
    }
}
