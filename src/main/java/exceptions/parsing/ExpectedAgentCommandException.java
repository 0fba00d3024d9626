/*
 * Parsing error built from a lexem found where an agent lexem was expected, naming that lexem.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedAgentCommandException extends ParsingException {

	private static final long serialVersionUID = -2729056973624926075L;
	
	public ExpectedAgentCommandException(Lexem lexem) {
		super("Expected agent lexem received: " + lexem.getLexemName());
	}

}
