/*
 * Lazy rule for defining a named restriction set: the set name, then the RestrictionSetEqualsRule
 * part, then the braced RestrictionSetRule; no name is set.
 */
package parser.rules.restrictions;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class RestrictionSetDefinitionRule extends LazyRule {
    public RestrictionSetDefinitionRule(){
        super();
        this.rulesDescription.add(RuleBox.RuleType.DefinedRestrictionSetNameRule);
        this.rulesDescription.add(RuleBox.RuleType.RestrictionSetEqualsRule);
        this.rulesDescription.add(RuleBox.RuleType.RestrictionSetRule);

    }
}
