/*
 * Parsing error built from the lexem that gave no agent name; its message shows that lexem's name.
 */
package exceptions.parsing;

import lexer.lexems.Lexem;

public class AgentNameParsingException extends ParsingException {

	private static final long serialVersionUID = -61862258242041890L;

	public AgentNameParsingException(Lexem lexem) {
		super("Can't aquire agent name from lexem: " + lexem.getLexemName());
	}
	
}
