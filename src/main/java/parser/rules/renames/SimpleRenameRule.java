/*
 * Lazy rule for one rename, listed as PlainCommunication, Slash, PlainCommunication in that order,
 * so a/b places a first and b last.
 */
package parser.rules.renames;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class SimpleRenameRule extends LazyRule {

    public SimpleRenameRule(){
        super();
        this.name = "SimpleRenameRule -> PlainCommRule / PlainCommRule";
        this.rulesDescription.add(RuleBox.RuleType.PlainCommunication);
        this.rulesDescription.add(RuleBox.RuleType.Slash);
        this.rulesDescription.add(RuleBox.RuleType.PlainCommunication);
    }
}
