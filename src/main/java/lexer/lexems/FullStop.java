/*
 * Token for "."; isPointLexem passes instead of throwing ExpectedPointCommandLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedPointCommandLexem;

public class FullStop extends Lexem {

  public FullStop() {
    lexemName += "_fullstop";
  }

  @Override
  public void isPointLexem() throws ExpectedPointCommandLexem {
  }
}
