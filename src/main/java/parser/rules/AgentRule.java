/*
 * Grammar rule for an agent definition: an agent name, then an equals sign, then an alternative
 * communication, matched in sequence.
 */
package parser.rules;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class AgentRule extends LazyRule {
	public AgentRule() {
		name = "Agent -> AgentName = AllComm";
		rulesDescription.add(RuleBox.RuleType.AgentName);
		rulesDescription.add(RuleBox.RuleType.EqualAgent);
		rulesDescription.add(RuleBox.RuleType.AlternativeCommunicationRule);
	}
}
