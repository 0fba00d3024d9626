/*
 * Building error with the fixed message "Upper merge impossible"; it takes no arguments.
 */
package exceptions.building;

public class UpperMergeImpossibleException extends BuildingException {

	private static final long serialVersionUID = 9077130070244220780L;

	public UpperMergeImpossibleException() {
		super("Upper merge impossible");
	}
	
}
