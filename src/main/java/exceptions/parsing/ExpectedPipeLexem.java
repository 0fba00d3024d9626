/*
 * Parsing error for a lexem found where a pipe was expected, naming that lexem.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedPipeLexem extends ParsingException {

	private static final long serialVersionUID = -2673964190175512217L;

	public ExpectedPipeLexem(Lexem lexem) {
		super("Expected pipe (|) aquired: " + lexem.getLexemName());
	}

}
