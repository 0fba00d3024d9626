/*
 * Building error for a syntax error, with a message supplied by the caller.
 */
package exceptions.building;

public class SyntaxErrorException extends BuildingException {

	private static final long serialVersionUID = 2192448266775331722L;

	public SyntaxErrorException(String message) {
		super(message);
	}
	
}
