/*
 * Ordered choice: each candidate rule is tried on the same lexems, the first that parses wins, and
 * an error is raised only when all fail.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;
import exceptions.parsing.NoFeasibleRuleFound;

import java.util.ArrayList;
import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.ParsingResult;

import tools.Logger;

public class AlternativeRule extends Rule {
	protected List<Rule> rules = new ArrayList<Rule>();
	protected ParsingResult result;
	public static String NAME = "AlternativeRule";
	@Override
	public ParsingResult parse(List<Lexem> lexems) throws CwbGuiException {
		Logger.vlow("Trying rule: " + name + " for:");
		Logger.logLexems(lexems);
		
		// Every CwbGuiException from a candidate is logged and swallowed, so list order decides
		// precedence; an empty list goes straight to the error.
		for (Rule r : rules) {
			try {
				return r.parse(lexems);
			} catch (CwbGuiException cge) {
				Logger.low(cge.getMessage());
			}
		}
		// The message joins lexem names with spaces, e.g. lexems named A and B give "A B " with a
		// trailing space.
		StringBuffer sb = new StringBuffer();
		for (Lexem lexem : lexems) {
			sb.append(lexem.getLexemName() + " ");
		}
		throw new NoFeasibleRuleFound(name, sb.toString());
	}
	
}
