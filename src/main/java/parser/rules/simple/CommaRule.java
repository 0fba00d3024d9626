/*
 * SimpleRule for the comma, carrying a new Comma result object.
 */
package parser.rules.simple;

import parser.result.agent.Comma;
import parser.rules.engine.SimpleRule;

public class CommaRule extends SimpleRule {
    public CommaRule(){
        super(new Comma());
        this.name = ",";
    }
}
