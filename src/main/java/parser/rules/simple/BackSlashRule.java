/*
 * SimpleRule for the backslash, whose Java literal \\ is one character, carrying a new
 * CommunicationRestriction result object.
 */
package parser.rules.simple;

import parser.result.agent.CommunicationRestriction;
import parser.rules.engine.SimpleRule;

public class BackSlashRule extends SimpleRule {
    public BackSlashRule(){
        super(new CommunicationRestriction());
        this.name = "\\";
    }
}
