/*
 * Token for a lowercase word, optionally starting with an apostrophe, which keeps its text. It
 * passes isAgentCommand only when the text is exactly "agent". Its getCommunicationName always
 * returns the text, so "agent" also works as a communication name.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedAgentCommandException;
import exceptions.parsing.ExpectedCommunicationCommandException;

public class SmallWord extends Lexem {

  private String name;

  public SmallWord(String name) {
    this.name = name;
    lexemName += "_comm_" + name;
  }

  public String getName() {
    return name;
  }

  @Override
  public void isAgentCommand() throws ExpectedAgentCommandException {
    if (!name.equals(AGENT_COMMAND)) {
      throw new ExpectedAgentCommandException(this);
    }
  }

  @Override
  public String getCommunicationName()
      throws ExpectedCommunicationCommandException {
    return name;
  }
}
