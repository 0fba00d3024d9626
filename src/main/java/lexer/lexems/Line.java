/*
 * Token for "|"; isPipeLexem passes instead of throwing ExpectedPipeLexem.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedPipeLexem;

public class Line extends Lexem{

  public Line() {
    lexemName += "_line";
  }

  @Override
  public void isPipeLexem() throws ExpectedPipeLexem {
  }
}
