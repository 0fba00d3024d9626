/*
 * Lazy rule for an inline renames set, listed in order: a left square bracket, one SimpleRename,
 * the RenamesRule tail for further comma-separated renames, and a right square bracket.
 */
package parser.rules.renames;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class RenameSetRule extends LazyRule {
    public RenameSetRule(){
        super();
        this.name = "RenameSetRule -> [ SimpleRenameRule RenamesRule ]";
        this.rulesDescription.add(RuleBox.RuleType.LeftSquareBracket);
        this.rulesDescription.add(RuleBox.RuleType.SimpleRename);
        this.rulesDescription.add(RuleBox.RuleType.RenamesRule);
        this.rulesDescription.add(RuleBox.RuleType.RightSquareBracket);
    }
}
