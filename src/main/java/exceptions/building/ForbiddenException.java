/*
 * Building error for a construction the user may not use; the message names it and the input file.
 */
package exceptions.building;

public class ForbiddenException extends BuildingException {

	private static final long serialVersionUID = 8450628254744488035L;
	
	public ForbiddenException(String construction) {
		super("User is not allowed to use " + construction + " as it was found in input file.");
	}

}
