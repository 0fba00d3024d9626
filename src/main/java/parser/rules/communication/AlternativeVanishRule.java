/*
 * Optional tail of the alternative rule: a plus sign and another alternative communication, or an
 * empty result when that sequence fails to parse.
 */
package parser.rules.communication;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class AlternativeVanishRule extends VanishingRule {
	public AlternativeVanishRule() {
		name = "AltVanRule -> + AltCommRule";
		rulesDescription.add(RuleBox.RuleType.Plus);
		rulesDescription.add(RuleBox.RuleType.AlternativeCommunicationRule);
	}


}
