/*
 * Tail of a renames list: a comma, a SimpleRename, then RenamesRule again by RuleType rather than
 * by instance, so construction does not recurse; in ", a/b , c/d" the inner RenamesRule takes ",
 * c/d".
 */
package parser.rules.renames;

import parser.rules.engine.RuleBox;
import parser.rules.engine.VanishingRule;

public class RenamesRule extends VanishingRule {
    public RenamesRule(){
        super();
        this.name = "RenamesRule -> , SimpleRenameRule RenamesRule";
        this.rulesDescription.add(RuleBox.RuleType.Comma);
        this.rulesDescription.add(RuleBox.RuleType.SimpleRename);
        this.rulesDescription.add(RuleBox.RuleType.RenamesRule);
    }
}
