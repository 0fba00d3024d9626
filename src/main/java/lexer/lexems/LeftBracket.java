/*
 * Token for "("; it overrides isLeftRoundBracketLexem with an empty body, so the check passes.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedLeftRoundBracketLexem;

public class LeftBracket extends Lexem {

  public LeftBracket() {
    lexemName += "_leftbracket";
  }

  public void isLeftRoundBracketLexem() throws ExpectedLeftRoundBracketLexem {
  }
}
