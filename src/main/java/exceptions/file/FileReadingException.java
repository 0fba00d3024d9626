/*
 * Wraps a program error with the file line it came from; an empty line leaves out the "in:" part
 * of the message.
 */
package exceptions.file;

import exceptions.CwbGuiException;

public class FileReadingException extends FileException {

	private static final long serialVersionUID = 931905358100622781L;

	public FileReadingException(String line, CwbGuiException cge) {
		super("Error: " + cge.getMessage() + (!line.equals("") ? "\nin: " + line : ""));
		this.cge = cge;
		this.line = line;
	}

}
