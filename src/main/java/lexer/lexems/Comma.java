/*
 * Token for a comma; isComma passes instead of throwing ExpectedOtherLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class Comma extends Lexem {

  public Comma() {
    lexemName += "_comma";
  }

  @Override
  public void isComma() throws ExpectedOtherLexem {
  }
}
