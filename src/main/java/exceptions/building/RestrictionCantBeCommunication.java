/*
 * Building error for a restriction used where it is not allowed; the message carries its name.
 */
package exceptions.building;

public class RestrictionCantBeCommunication extends BuildingException {

	private static final long serialVersionUID = 1357439178481422134L;

	public RestrictionCantBeCommunication(String restrictionName) {
		super("Restrictions aren't allowed as used (restriction: " + restrictionName + ")");
	}
	
}
