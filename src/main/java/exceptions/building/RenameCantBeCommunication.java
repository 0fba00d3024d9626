/*
 * Building error for a rename that is not allowed; the message joins the before and after names
 * with a backslash.
 */
package exceptions.building;

public class RenameCantBeCommunication extends BuildingException {

	private static final long serialVersionUID = -7843496387571897617L;

	public RenameCantBeCommunication(String before, String after) {
		super("Renams aren't allowed as used (rename: " + before + "\\" + after + ")");
	}
	
}
