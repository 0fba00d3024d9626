/*
 * Alternative rule whose instances are a CommaSeparatedRestrictionsRule and then a
 * SimpleRestictionRule, both created fresh on each constructor call.
 */
package parser.rules.restrictions;

import parser.rules.engine.AlternativeRule;

public class RestrictionSetContentsRule extends AlternativeRule {
    public RestrictionSetContentsRule(){
        super();
        this.name = "RSCR -> SRR | CSRR";
        this.rules.add(new CommaSeparatedRestrictionsRule());
        this.rules.add(new SimpleRestictionRule());

    }
}
