/*
 * Parsing error naming the rule in which no rule fit and the text it was parsing.
 */
package exceptions.parsing;

public class NoFeasibleRuleFound extends ParsingException {

	private static final long serialVersionUID = 5957382089206442545L;

	public NoFeasibleRuleFound(String rule, String toParse) {
		super("No feasible rule found in " + rule + ", to parse: " + toParse);
	}
	
}
