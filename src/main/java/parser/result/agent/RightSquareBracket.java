/*
 * Stands for a closing square bracket; merging returns the other result with its priority
 * unchanged, so the bracket leaves no node in the tree.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

/**
 * Result for right ]
 *
 */
public class RightSquareBracket extends ParsingResult {

	/**
	 * Creates ] result
	 */
	public RightSquareBracket() {
		priority = 20;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		return other;
	}

	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		lexem.isRightSquareBracket();
	}

	@Override
	public String print() {
		return null;
	}

}
