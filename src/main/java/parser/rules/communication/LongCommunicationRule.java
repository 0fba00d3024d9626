/*
 * Matches a plain or bracketed term followed by an optional dot-joined tail, giving a chain of
 * terms separated by dots.
 */
package parser.rules.communication;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class LongCommunicationRule extends LazyRule {
	public LongCommunicationRule() {
		name = "LongCommRule -> PlanOrBrackRule LongVanRule";
		rulesDescription.add(RuleBox.RuleType.PlainOrBracketRule);
		rulesDescription.add(RuleBox.RuleType.LongVanishRule);
	}
}
