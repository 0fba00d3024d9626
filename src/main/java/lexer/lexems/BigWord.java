/*
 * Token for an uppercase-initial word, which keeps its text and returns it from getAgentName.
 */
package lexer.lexems;

public class BigWord extends Lexem {

  private String name;

  public BigWord(String name) {
    this.name = name;
    lexemName += "_agentname_" + name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String getAgentName() {
    return name;
  }
}
