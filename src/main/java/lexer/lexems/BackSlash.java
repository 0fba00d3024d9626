/*
 * Token for a backslash; its isBackSlashLexem check passes instead of throwing.
 */
package lexer.lexems;

import exceptions.parsing.ExpectedOtherLexem;

public class BackSlash extends Lexem {

  public BackSlash() {
    lexemName += "_backslash";
  }

  @Override
  public void isBackSlashLexem() throws ExpectedOtherLexem {
  }
}
