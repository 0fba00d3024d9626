/*
 * Lazy rule that pairs a BackSlash with the DefinedRestrictionSetNameRule part, in that order, and
 * sets no name.
 */
package parser.rules.restrictions;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

/**
 * restriction by a named set: \ SetName
 */
public class DefinedRestrictionSetRule  extends LazyRule {
    public DefinedRestrictionSetRule(){
        super();
        this.rulesDescription.add(RuleBox.RuleType.BackSlash);
        this.rulesDescription.add(RuleBox.RuleType.DefinedRestrictionSetNameRule);
    }
}
