/*
 * Token for "0", which passes getCommunicationName by returning ZERO, the string "0".
 */
package lexer.lexems;

import exceptions.parsing.ExpectedCommunicationCommandException;

public class Zero extends Lexem {
  public static String ZERO = "0";

  public Zero() {
    lexemName += "_zero";
  }

  @Override
  public String getCommunicationName()
      throws ExpectedCommunicationCommandException {
    return ZERO;
  }
}
