/*
 * Token for "{"; isLeftSumBracket passes instead of throwing ExpectedOtherLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class LeftSumBracket extends Lexem {

  public LeftSumBracket() {
    lexemName += "_leftsumbracket";
  }

  @Override
  public void isLeftSumBracket() throws ExpectedOtherLexem {
  }
}
