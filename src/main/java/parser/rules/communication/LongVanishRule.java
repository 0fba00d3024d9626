/*
 * Optional tail of the dot chain: a dot and a further long communication, or an empty result when
 * that fails.
 */
package parser.rules.communication;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class LongVanishRule extends VanishingRule {
	public LongVanishRule() {
		name = "LongVanRule -> . LongCommRule";
		rulesDescription.add(RuleBox.RuleType.Point);
		rulesDescription.add(RuleBox.RuleType.LongCommunicationRule);
	}


}
