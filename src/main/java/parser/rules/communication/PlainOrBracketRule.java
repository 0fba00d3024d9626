/*
 * Chooses between a bracketed group and a plain term with renames or restrictions, trying the
 * bracket form first.
 */
package parser.rules.communication;

import parser.rules.engine.AlternativeRule;

public class PlainOrBracketRule extends AlternativeRule {
	public PlainOrBracketRule() {
		name = "PlainOrBracketRule -> BracketRule | PlainCommWithRenOrRestr";
		rules.add(new BracketRule());
		rules.add(new PlainCommunicationWithRenamesOrRestrictions());
	}
}
