/*
 * SimpleRule for the opening round bracket, carrying a new LeftRoundBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.LeftRoundBracket;
import parser.rules.engine.SimpleRule;

public class LeftRoundBracketRule extends SimpleRule {
    public LeftRoundBracketRule() {
        super(new LeftRoundBracket());
        this.name = "(";
    }
}
