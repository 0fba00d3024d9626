/*
 * Leaf rule that hands the whole lexem list to one ParsingResult given at construction and returns
 * that same object.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;
import exceptions.parsing.RuleCantBeApplied;

import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.ParsingResult;

public class SimpleRule extends Rule {
	protected ParsingResult result;
	public SimpleRule(ParsingResult result) {
		this.result = result;
	}
	@Override
	public ParsingResult parse(List<Lexem> lexems) throws CwbGuiException {
		// An empty list is rejected before the result is touched.
		if (lexems.size() == 0) {
			throw new RuleCantBeApplied(getName());
		}
		result.checkAndSetLexems(lexems);
		// The same object is returned on every call, so two parses through one SimpleRule share
		// one result.
		return result;
	}
}
