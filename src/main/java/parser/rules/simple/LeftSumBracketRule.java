/*
 * SimpleRule for the opening brace, carrying a new LeftSumBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.LeftSumBracket;
import parser.rules.engine.SimpleRule;

public class LeftSumBracketRule extends SimpleRule {
    public LeftSumBracketRule(){
        super(new LeftSumBracket());
        this.name = "{";
    }
}
