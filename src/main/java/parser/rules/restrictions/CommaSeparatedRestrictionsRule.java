/*
 * VanishingRule tail of a restriction list: a comma, a SimpleRestriction, then itself by RuleType
 * rather than by instance, so construction ends; in {a, b, c} it takes ", b" and its
 * self-reference takes ", c".
 */
package parser.rules.restrictions;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class CommaSeparatedRestrictionsRule extends VanishingRule {
    public CommaSeparatedRestrictionsRule(){
        super();
        this.name = "CommaSeparatedRestrictionsRule -> , SR CommaSeparatedRestrictionsRule";
        this.rulesDescription.add(RuleBox.RuleType.Comma);
        this.rulesDescription.add(RuleBox.RuleType.SimpleRestriction);
        this.rulesDescription.add(RuleBox.RuleType.CommaSeparatedRestrictionsRule);
    }
}
