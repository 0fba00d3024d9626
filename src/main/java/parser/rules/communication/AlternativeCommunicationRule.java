/*
 * Sequence rule matching a parallel communication followed by an optional tail of plus-separated
 * alternatives, which the vanishing rule may leave empty.
 */
package parser.rules.communication;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class AlternativeCommunicationRule extends LazyRule {
	public AlternativeCommunicationRule() {
		name = "AltCommRule -> ParCommRule AltVanRule";
		rulesDescription.add(RuleBox.RuleType.ParrarelCommunicationRule);
		rulesDescription.add(RuleBox.RuleType.AlternativeVanishRule);
	}
}
