/*
 * Token for "+"; isPlusLexem passes instead of throwing ExpectedPlusCommandLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedPlusCommandLexem;

public class Plus extends Lexem {

  public Plus() {
    lexemName += "_plus";
  }

  @Override
  public void isPlusLexem() throws ExpectedPlusCommandLexem {
  }
}
