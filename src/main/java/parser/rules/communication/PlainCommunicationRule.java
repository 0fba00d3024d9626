/*
 * Leaf rule whose result is a new Communication object, to which SimpleRule hands the lexems when
 * parsing.
 */
package parser.rules.communication;

import parser.result.agent.Communication;
import parser.rules.engine.SimpleRule;

public class PlainCommunicationRule extends SimpleRule {
	public PlainCommunicationRule() {
		super(new Communication());
		name = NAME;
	}

	public static String NAME = "Plain";
	
}
