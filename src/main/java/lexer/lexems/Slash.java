/*
 * Token for "/"; isSlashLexem passes instead of throwing.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class Slash extends Lexem {

  public Slash() {
    lexemName += "_slash";
  }

  @Override
  public void isSlashLexem() throws ExpectedOtherLexem {
  }
}
