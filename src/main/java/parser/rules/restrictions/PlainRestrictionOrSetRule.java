/*
 * Alternative rule holding two concrete instances, kept in this order: a single restriction
 * through SimpleRestictionRule, or a braced set through RestrictionSetRule.
 */
package parser.rules.restrictions;

import parser.rules.engine.AlternativeRule;

public class PlainRestrictionOrSetRule  extends AlternativeRule {

    public PlainRestrictionOrSetRule() {
       super();
       this.name = "PlainRestrictionOrSetRule -> SimpleRestrictionRule | RestrictionSetRule";
       this.rules.add(new SimpleRestictionRule());
       this.rules.add(new RestrictionSetRule());
    }

}
