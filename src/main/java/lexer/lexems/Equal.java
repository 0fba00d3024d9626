/*
 * Token for "="; checkIfEqual passes and only logs a low-level message.
 */
package lexer.lexems;

import tools.Logger;

public class Equal extends Lexem {
  public Equal() {
    lexemName += "_equal";
  }

  public void checkIfEqual() {
    Logger.low("Equal recognized");
  }
}
