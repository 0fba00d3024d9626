/*
 * Alternative rule that builds four concrete alternatives: a backslash restriction, an inline
 * renames set, a named renames set, and a named restriction set.
 */
package parser.rules.rrs;

import parser.rules.engine.AlternativeRule;
import parser.rules.renames.DefinedRenamesSetRule;
import parser.rules.renames.RenameSetRule;
import parser.rules.restrictions.BackSlashRestrictionRule;
import parser.rules.restrictions.DefinedRestrictionSetRule;

public class RestrictionOrRenameRule extends AlternativeRule {
    public RestrictionOrRenameRule(){
        super();
        this.name = "RenameOrRestrictionRule -> BackSlashRestrictionRule | RenameSetRule | DefinedRenamesSetRule";

        // Each alternative is a new instance created here, while the lazy ones list their own
        // parts only as RuleType values.
        this.rules.add(new BackSlashRestrictionRule());
        this.rules.add(new RenameSetRule());
        this.rules.add(new DefinedRenamesSetRule());
        this.rules.add(new DefinedRestrictionSetRule());
    }
}
