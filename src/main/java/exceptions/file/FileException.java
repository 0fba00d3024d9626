/*
 * Abstract base for file errors; subclasses fill cge and line, which otherwise stay null.
 */
package exceptions.file;

import exceptions.CwbGuiException;

public abstract class FileException extends CwbGuiException {

	protected CwbGuiException cge;
	protected String line;

	public FileException(String message) {
		super(message);
	}
	
	public CwbGuiException getCge() {
		return cge;
	}
	
	public String getLine() {
		return line;
	}
	
	
}
