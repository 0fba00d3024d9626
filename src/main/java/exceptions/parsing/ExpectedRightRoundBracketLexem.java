/*
 * Parsing error for a lexem found where a right round bracket was expected; the message names it.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedRightRoundBracketLexem extends ParsingException {

	private static final long serialVersionUID = 8138267605831736818L;

	public ExpectedRightRoundBracketLexem(Lexem lexem) {
		super("Expected right round bracket ()) aquired: " + lexem.getLexemName());
	}

}
