/*
 * Checked base exception for the program's errors, with an optional message.
 */
package exceptions;

public class CwbGuiException extends Exception {

	private static final long serialVersionUID = 8540801721054045947L;
	
	public CwbGuiException() {
	}
	
	public CwbGuiException(String message) {
		super(message);
	}
	
}
