/*
 * Parsing error for a lexem found where a point was expected; the message names it.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedPointCommandLexem extends ParsingException {

	private static final long serialVersionUID = -8762426744681851051L;

	public ExpectedPointCommandLexem(Lexem lexem) {
		super("Expected point (.) aquired: " + lexem.getLexemName());
	}

}
