/*
 * Parsing error for a lexem found in place of an equals sign, named in the message.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class ExpectedEqualException extends ParsingException {

	private static final long serialVersionUID = 4366743038362050946L;

	public ExpectedEqualException(Lexem lexem) {
		super("Expected equal (=) aquired: " + lexem.getLexemName());
	}

}
