/*
 * VanishingRule for a chain of restrictions or renames: one RenameOrRestriction part, followed by
 * the RenamesOrRestrictionsRule type again, so "\ a [b/c]" takes "\ a" first and leaves "[b/c]" to
 * the repeat.
 */
package parser.rules.rrs;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class RestrictionsOrRenamesRule extends VanishingRule {
    public RestrictionsOrRenamesRule(){
        super();
        this.name = "RestrictionsOrRenamesRule -> RenameOrRestrictionRule RenamesOrRestrictionsRule";
        this.rulesDescription.add(RuleBox.RuleType.RenameOrRestriction);
        this.rulesDescription.add(RuleBox.RuleType.RenamesOrRestrictionsRule);
    }
}
