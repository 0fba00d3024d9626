/*
 * Stands for a closing round bracket and disappears when merged, passing on the result it closes.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

/**
 * Result for right )
 *
 */
public class RightRoundBracket extends ParsingResult {

	/**
	 * Creates ) result
	 */
	public RightRoundBracket() {
		priority = 20;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		// Example: a group raised to 90 and merged with a SimpleRestriction at 45 becomes the
		// restriction's operand, since 45 < 90.
		other.priority = 90;
		return other;
	}

	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		lexem.isRightRoundBracketLexem();
	}

	@Override
	public String print() {
		return null;
	}

}
