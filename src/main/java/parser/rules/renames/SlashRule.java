/*
 * SimpleRule for the slash of a rename, carrying a new Rename result object.
 */
package parser.rules.renames;

import parser.result.agent.Rename;
import parser.rules.engine.SimpleRule;

public class SlashRule extends SimpleRule {
    public SlashRule(){
        super(new Rename());
        this.name = "/";
    }
}
