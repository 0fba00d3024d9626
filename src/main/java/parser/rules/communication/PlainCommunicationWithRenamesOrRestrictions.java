/*
 * Matches a plain communication or agent name followed by renames or restrictions, built lazily as
 * a two-step sequence like the other communication rules.
 */
package parser.rules.communication;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class PlainCommunicationWithRenamesOrRestrictions extends LazyRule {
	public PlainCommunicationWithRenamesOrRestrictions() {
		name = "PlainCommWithRenOrRestr -> PlainCommOrAgentNameRule RenOrRestrRule";
		rulesDescription.add(RuleBox.RuleType.PlainCommunicationOrAgentNameRule);
		rulesDescription.add(RuleBox.RuleType.RenamesOrRestrictionsRule);
	}
}
