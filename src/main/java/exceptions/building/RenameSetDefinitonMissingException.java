/*
 * Building error for a rename set whose name has no entry among the definitions.
 */
package exceptions.building;

public class RenameSetDefinitonMissingException extends BuildingException {

	private static final long serialVersionUID = -3717519047063329442L;

	public RenameSetDefinitonMissingException(String name) {
		super("Rename set " + name + " hasn't been found in definitons");
	}
	
}
