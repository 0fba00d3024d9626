/*
 * Optional tail of the pipe chain: a pipe and a further parallel communication, or an empty result
 * when that sequence fails.
 */
package parser.rules.communication;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class ParrarelVanishRule extends VanishingRule {
	public ParrarelVanishRule() {
		name = "ParrVanRule -> | ParrCommRule";
		rulesDescription.add(RuleBox.RuleType.Parrarel);
		rulesDescription.add(RuleBox.RuleType.ParrarelCommunicationRule);
	}


}
