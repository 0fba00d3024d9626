/*
 * Base class for tokens, in which every check method throws a parsing exception that carries the
 * current lexem. Each subclass overrides only the checks that describe it, with an empty body or a
 * real return value. A parser can then assert the kind of the next token just by calling a check
 * such as isPointLexem(), and an exception means the input held a different token. lexemName
 * starts empty, and each subclass constructor appends its own suffix.
 */
package lexer.lexems;

import exceptions.parsing.AgentNameParsingException;
import exceptions.parsing.ExpectedAgentCommandException;
import exceptions.parsing.ExpectedCommunicationCommandException;
import exceptions.parsing.ExpectedEqualException;
import exceptions.parsing.ExpectedLeftRoundBracketLexem;
import exceptions.parsing.ExpectedOtherLexem;
import exceptions.parsing.ExpectedPipeLexem;
import exceptions.parsing.ExpectedPlusCommandLexem;
import exceptions.parsing.ExpectedPointCommandLexem;
import exceptions.parsing.ExpectedRightRoundBracketLexem;

public abstract class Lexem {
  /**
   * The exact word that SmallWord.isAgentCommand requires.
   */
  public static String AGENT_COMMAND = "agent";

  /**
   * Built by subclass constructors; for example, a BigWord for "A" gets "_agentname_A".
   */
  protected String lexemName = "";

  public String getLexemName() {
    return lexemName;
  }

  /**
   * BigWord overrides this to return its text.
   */
  public String getAgentName() throws AgentNameParsingException {
    throw new AgentNameParsingException(this);
  }

  public void checkIfEqual() throws ExpectedEqualException {
    throw new ExpectedEqualException(this);
  }

  public void isAgentCommand() throws ExpectedAgentCommandException {
    throw new ExpectedAgentCommandException(this);
  }

  /**
   * SmallWord returns its text here and Zero returns "0", so both can stand where a communication
   * name is expected.
   */
  public String getCommunicationName()
      throws ExpectedCommunicationCommandException {
    throw new ExpectedCommunicationCommandException(this);
  }

  public void isPointLexem() throws ExpectedPointCommandLexem {
    throw new ExpectedPointCommandLexem(this);
  }

  public void isPlusLexem() throws ExpectedPlusCommandLexem {
    throw new ExpectedPlusCommandLexem(this);
  }

  public void isLeftRoundBracketLexem() throws ExpectedLeftRoundBracketLexem {
    throw new ExpectedLeftRoundBracketLexem(this);
  }

  public void isRightRoundBracketLexem() throws ExpectedRightRoundBracketLexem {
    throw new ExpectedRightRoundBracketLexem(this);
  }

  public void isPipeLexem() throws ExpectedPipeLexem {
    throw new ExpectedPipeLexem(this);
  }

  /**
   * This check and the ones after it all throw ExpectedOtherLexem, with text naming the expected
   * symbol.
   */
  public void isBackSlashLexem() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("backslash", this);
  }

  public void isLeftSumBracket() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("{", this);
  }

  public void isRightSumBracket() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("}", this);
  }

  public void isComma() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem(",", this);
  }

  public void isLeftSquareBracket() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("[", this);
  }

  public void isRightSquareBracket() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("]", this);
  }

  public void isSlashLexem() throws ExpectedOtherLexem {
    throw new ExpectedOtherLexem("/", this);
  }
}
