/*
 * SimpleRule for the closing brace, carrying a new RightSumBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.RightSumBracket;
import parser.rules.engine.SimpleRule;

public class RightSumBracketRule extends SimpleRule {
    public RightSumBracketRule(){
        super(new RightSumBracket());
        this.name = "}";
    }
}
