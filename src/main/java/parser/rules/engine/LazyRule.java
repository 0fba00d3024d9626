/*
 * Sequence rule whose subrules are described by RuleType values and only built through RuleBox
 * when parse runs, so mutually recursive rules can be constructed without building each other
 * forever.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;

import java.util.ArrayList;
import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.ParsingResult;

public class LazyRule extends StrictRule {
	protected List<RuleBox.RuleType> rulesDescription = new ArrayList<RuleBox.RuleType>(3);

	@Override
	public ParsingResult parse(List<Lexem> lexems) throws CwbGuiException {
		computeLazyPart();
		return super.parse(lexems);
	}

	private void computeLazyPart() {
		// The list is rebuilt on every parse, replacing whatever it held, so each parse works with
		// fresh subrule objects.
		rules = new ArrayList<Rule>(rulesDescription.size());
		for (RuleBox.RuleType rt : rulesDescription) {
			rules.add(RuleBox.createRule(rt));
		}
	}
}
