/*
 * Parsing error for a lexem found where a plus was expected; the message names it.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedPlusCommandLexem extends ParsingException {

	private static final long serialVersionUID = -669466171643375587L;

	public ExpectedPlusCommandLexem(Lexem lexem) {
		super("Expected plus (+) aquired: " + lexem.getLexemName());
	}
	
}
