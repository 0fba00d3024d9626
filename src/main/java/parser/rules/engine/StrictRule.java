/*
 * Sequence rule: its subrules run in list order, each on the lexems left by the previous one, and
 * their results are merged into one.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;

import java.util.ArrayList;
import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.ParsingResult;

import tools.Logger;

public class StrictRule extends Rule {
	protected List<Rule> rules;
	public StrictRule() {
		rules = new ArrayList<Rule>();
	}
	@Override
	public ParsingResult parse(List<Lexem> lexems) throws CwbGuiException {
		Logger.low("Trying rule: " + name + " for:");
		Logger.logLexems(lexems);
		List<Lexem> tmp = lexems;
		ParsingResult ret = null;
		for (Rule r : rules) {
			Logger.low("Fitting rule: " + r.name + " for:");
			Logger.logLexems(tmp);
			
			// The first subrule's result starts the chain and later ones are merged into it; an
			// exception from any subrule aborts the whole sequence.
			if (ret == null) {
				ret = r.parse(tmp);
			} else {
				ret = ret.merge(r.parse(tmp));
			}
			// The merged result's lexems field becomes the next subrule's input.
			tmp = ret.lexems;
		}
		// With no subrules the loop never runs and null is returned.
		return ret;
	}

}
