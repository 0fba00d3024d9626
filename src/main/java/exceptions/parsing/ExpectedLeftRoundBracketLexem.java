/*
 * Parsing error for a lexem found where a left round bracket was expected; the message names it.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedLeftRoundBracketLexem extends ParsingException {

	private static final long serialVersionUID = -3883311982527112343L;

	public ExpectedLeftRoundBracketLexem(Lexem lexem) {
		super("Expected left round bracket (()) aquired: " + lexem.getLexemName());
	}
	
}
