/*
 * General parsing error: the caller describes what was expected and passes the lexem actually
 * found.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedOtherLexem extends ParsingException {

	private static final long serialVersionUID = 7688175763941207014L;

	public ExpectedOtherLexem(String expectedDesc, Lexem aquired) {
		super("Expected " + expectedDesc + " aquired: " + aquired.getLexemName());
	}
	
}
