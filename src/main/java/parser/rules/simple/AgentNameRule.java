/*
 * SimpleRule for an agent name, carrying a new AgentName result object.
 */
package parser.rules.simple;

import parser.result.agent.AgentName;
import parser.rules.engine.SimpleRule;

public class AgentNameRule extends SimpleRule {
    public AgentNameRule(){
        super(new AgentName());
        this.name = "AgentName";
    }
}
