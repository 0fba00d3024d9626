/*
 * Tries a plain communication first and falls back to an agent name; its name stays at the Rule
 * default.
 */
package parser.rules.communication;

import parser.rules.engine.AlternativeRule;
import parser.rules.simple.AgentNameRule;

public class PlainComminicationOrAgentName extends AlternativeRule {
	public PlainComminicationOrAgentName() {
		rules.add(new PlainCommunicationRule());
		rules.add(new AgentNameRule());
	}
}
