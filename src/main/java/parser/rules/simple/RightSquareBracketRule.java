/*
 * SimpleRule for the closing square bracket, carrying a new RightSquareBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.RightSquareBracket;
import parser.rules.engine.SimpleRule;

public class RightSquareBracketRule  extends SimpleRule {
    public RightSquareBracketRule()  {
        super(new RightSquareBracket());
        this.name =  "]";
    }
}
