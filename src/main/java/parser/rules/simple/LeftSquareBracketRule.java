/*
 * SimpleRule for the opening square bracket, carrying a new LeftSquareBracket result object.
 */
package parser.rules.simple;

import parser.result.agent.LeftSquareBracket;
import parser.rules.engine.SimpleRule;

public class LeftSquareBracketRule extends SimpleRule {
    public LeftSquareBracketRule()  {
        super(new LeftSquareBracket());
        this.name =  "[";
    }
}
