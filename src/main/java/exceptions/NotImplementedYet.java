/*
 * Building error that always carries the same fixed message; its constructor takes no arguments.
 */
package exceptions;

import exceptions.building.BuildingException;

public class NotImplementedYet extends BuildingException {

	private static final long serialVersionUID = 5661157383756823865L;
	
	public NotImplementedYet() {
		super("Feature hasn't been implemented yet!");
	}
	
}
