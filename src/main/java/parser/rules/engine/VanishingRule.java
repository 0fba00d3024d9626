/*
 * Optional sequence: it parses like a LazyRule, but when that raises a ParsingException it
 * succeeds with an Empty result over the unchanged input.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.Empty;
import parser.result.agent.ParsingResult;

import tools.Logger;

public class VanishingRule extends LazyRule {
	protected ParsingResult result;
	@Override
	public ParsingResult parse(List<Lexem> lexems) throws CwbGuiException {
		try {
			return super.parse(lexems);
		} catch (ParsingException pe) {
			Logger.low("Rule is vanishing: " + name);
			return new Empty(lexems);
		}
		
	}
}
