/*
 * Lazy rule for a backslash followed by the PlainRestrictionOrSet part, as in \ a or \ {a, b}.
 */
package parser.rules.restrictions;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class BackSlashRestrictionRule extends LazyRule {
    public BackSlashRestrictionRule() {
        super();
        this.name = "BackSlashRestrictionRule -> BackSlashRule PlainRestrictionOrSetRule";
        this.rulesDescription.add(RuleBox.RuleType.BackSlash);
        this.rulesDescription.add(RuleBox.RuleType.PlainRestrictionOrSet);
    }
}
