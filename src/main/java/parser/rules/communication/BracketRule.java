/*
 * Matches a parenthesised alternative communication followed by renames or restrictions; the inner
 * rule is the top communication rule, so brackets can nest.
 */
package parser.rules.communication;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class BracketRule extends LazyRule {
	public BracketRule() {
		name = "BrackRule -> ( AltCommRule ) RenOrRestRule";
		rulesDescription.add(RuleBox.RuleType.LeftRoundBracket);
		rulesDescription.add(RuleBox.RuleType.AlternativeCommunicationRule);
		rulesDescription.add(RuleBox.RuleType.RightRoundBracket);
		rulesDescription.add(RuleBox.RuleType.RenamesOrRestrictionsRule);
	}
}
