/*
 * Lazy rule for defining a named renames set: the set name, then the RenameSetEqualsRule part,
 * then the bracketed RenameSetRule; it sets no name.
 */
package parser.rules.renames;

import parser.rules.engine.LazyRule;
import parser.rules.engine.RuleBox;

public class RenamesSetDefinitionRule extends LazyRule  {

   public RenamesSetDefinitionRule(){
       super();
       rulesDescription.add(RuleBox.RuleType.DefinedRenamesSetNameRule);
       rulesDescription.add(RuleBox.RuleType.RenameSetEqualsRule);
       rulesDescription.add(RuleBox.RuleType.RenameSetRule);
    }
}
