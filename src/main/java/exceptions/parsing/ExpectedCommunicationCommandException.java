/*
 * Parsing error built from a lexem found where a communication was expected; the message names it.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedCommunicationCommandException extends ParsingException {

	private static final long serialVersionUID = -2917867589969397443L;

	public ExpectedCommunicationCommandException(Lexem lexem) {
		super("Expected communication aquired: " + lexem.getLexemName());
	}

}
