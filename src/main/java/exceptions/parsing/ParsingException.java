/*
 * Common parent of the parsing errors; it only passes its message to the base.
 */
package exceptions.parsing;

import exceptions.CwbGuiException;

public class ParsingException extends CwbGuiException {

	private static final long serialVersionUID = 6194555760488113942L;

	public ParsingException(String message) {
		super(message);
	}
	
}
