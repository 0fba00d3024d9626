/*
 * Token for "]"; isRightSquareBracket passes instead of throwing ExpectedOtherLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class RightSquareBracket extends Lexem {
  public RightSquareBracket() {
    lexemName += "_rightsquarebracket";
  }

  @Override
  public void isRightSquareBracket() throws ExpectedOtherLexem {
  }
}
