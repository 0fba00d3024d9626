/*
 * Token for "}"; isRightSumBracket passes instead of throwing ExpectedOtherLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class RightSumBracket extends Lexem {
  public RightSumBracket() {
    lexemName += "_rightsumbracket";
  }

  @Override
  public void isRightSumBracket() throws ExpectedOtherLexem {
  }
}
