/*
 * Token for ")"; isRightRoundBracketLexem passes instead of throwing
 * ExpectedRightRoundBracketLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedRightRoundBracketLexem;

public class RightBracket extends Lexem{

  public RightBracket() {
    lexemName += "_rightbracket";
  }

  @Override
  public void isRightRoundBracketLexem() throws ExpectedRightRoundBracketLexem {
  }
}
