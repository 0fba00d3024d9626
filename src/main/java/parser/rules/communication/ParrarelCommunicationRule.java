/*
 * Matches a dot chain followed by an optional pipe-joined tail, so pipes bind looser than dots and
 * tighter than plus signs.
 */
package parser.rules.communication;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class ParrarelCommunicationRule extends LazyRule {
	public ParrarelCommunicationRule() {
		name = "ParrCommRule -> LongCommRule ParrVanRule";
		rulesDescription.add(RuleBox.RuleType.LongCommunicationRule);
		rulesDescription.add(RuleBox.RuleType.ParrarelVanishRule);
	}
}
