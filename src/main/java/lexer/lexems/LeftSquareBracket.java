/*
 * Token for "["; isLeftSquareBracket passes instead of throwing ExpectedOtherLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class LeftSquareBracket extends Lexem {

  public LeftSquareBracket() {
    lexemName += "_leftsquarebracket";
  }

  @Override
  public void isLeftSquareBracket() throws ExpectedOtherLexem {
  }
}
