/*
 * Building error with the fixed message "Impossible merge" and no constructor arguments.
 */
package exceptions.building;

public class ImpossibleMergeException extends BuildingException {

	private static final long serialVersionUID = -7224557003567414358L;

	public ImpossibleMergeException() {
		super("Impossible merge");
	}
	
}
