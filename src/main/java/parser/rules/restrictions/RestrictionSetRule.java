/*
 * Lazy rule for a braced restriction set: a left brace, one SimpleRestriction, the comma-separated
 * tail, then a right brace; for {a, b}, a fills the first restriction and ", b" fills the tail.
 */
package parser.rules.restrictions;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class RestrictionSetRule extends LazyRule {
    public RestrictionSetRule(){
        super();
        this.name = "RestrictionSetRule-> { SimpleRestrictionRule CommaSeparatedRestrictionsRule}";
        this.rulesDescription.add(RuleBox.RuleType.LeftSumBracket);
        this.rulesDescription.add(RuleBox.RuleType.SimpleRestriction);
        this.rulesDescription.add(RuleBox.RuleType.CommaSeparatedRestrictionsRule);
        this.rulesDescription.add(RuleBox.RuleType.RightSumBracket);
    }
}
