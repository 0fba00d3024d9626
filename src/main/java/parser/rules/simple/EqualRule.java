/*
 * SimpleRule for the equals sign, carrying a new Agent result object.
 */
package parser.rules.simple;

import parser.result.agent.Agent;
import parser.rules.engine.SimpleRule;

public class EqualRule extends SimpleRule{
  public EqualRule(){
    super(new Agent());
    this.name = "=";
  }
}
