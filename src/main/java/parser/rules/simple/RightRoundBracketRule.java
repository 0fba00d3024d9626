/*
 * SimpleRule for the closing round bracket, carrying a new RightRoundBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.RightRoundBracket;
import parser.rules.engine.SimpleRule;

public class RightRoundBracketRule extends SimpleRule {
    public RightRoundBracketRule() {
        super(new RightRoundBracket());
        this.name = ")";
    }
}
