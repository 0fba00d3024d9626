/*
 * SimpleRule for the pipe symbol, carrying a new ParrarelProcesses result object.
 */
package parser.rules.simple;

import parser.result.agent.ParrarelProcesses;
import parser.rules.engine.SimpleRule;

public class PipeRule extends SimpleRule {
    public PipeRule(){
        super(new ParrarelProcesses());
        this.name = "|";
    }
}
