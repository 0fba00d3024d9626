/*
 * Parsing error for a rule that can't be applied; the second constructor also adds the text it
 * failed on.
 */
package exceptions.parsing;

public class RuleCantBeApplied extends ParsingException {

	private static final long serialVersionUID = 1162583213348529945L;

	public RuleCantBeApplied(String rule) {
		super("Rule can't be applied: " + rule);
	}
	
	public RuleCantBeApplied(String rule, String toParse) {
		super("Rule can't be applied: " + rule + " to: " + toParse);
	}
	
}
