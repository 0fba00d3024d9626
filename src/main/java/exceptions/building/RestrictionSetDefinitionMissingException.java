/*
 * Building error for a restriction set whose name is not found in the definitions.
 */
package exceptions.building;

public class RestrictionSetDefinitionMissingException extends BuildingException {

	private static final long serialVersionUID = 583387957946733572L;

	public RestrictionSetDefinitionMissingException(String name) {
		super("Restriction set " + name + " hasn't been found in definitons");
	}
	
}
