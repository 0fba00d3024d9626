/*
 * Lazy rule of a BackSlash followed by one SimpleRestriction; unlike BackSlashRestrictionRule, its
 * second part is not a type that covers a braced set.
 */
package parser.rules.restrictions;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

/**
 * representation of restrictions content
 */
public class RestrictionOrSetRule  extends LazyRule {
    public RestrictionOrSetRule(){
        super();
        this.name = "RoS -> \\ Simple";
        this.rulesDescription.add(RuleBox.RuleType.BackSlash);
        this.rulesDescription.add(RuleBox.RuleType.SimpleRestriction);
    }
}
