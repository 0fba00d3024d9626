/*
 * Lazy rule for a set name between square brackets, listed in order as opening bracket, name,
 * closing bracket.
 */
package parser.rules.renames;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class DefinedRenamesSetRule extends LazyRule {
    public DefinedRenamesSetRule(){
        super();
        this.name = "DefinedRenameSetRule -> [ SetName ]";
        // Opens with RealLeftSquareBracket, not the LeftSquareBracket type that RenameSetRule
        // uses.
        this.rulesDescription.add(RuleBox.RuleType.RealLeftSquareBracket);
        this.rulesDescription.add(RuleBox.RuleType.DefinedRenamesSetNameRule);
        this.rulesDescription.add(RuleBox.RuleType.RightSquareBracket);
    }
}
