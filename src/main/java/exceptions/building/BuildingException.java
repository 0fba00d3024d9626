/*
 * Common parent of the building errors; it only passes its message up.
 */
package exceptions.building;

import exceptions.CwbGuiException;

public class BuildingException extends CwbGuiException {

	private static final long serialVersionUID = -6456678053837515345L;
	
	public BuildingException(String message) {
		super(message);
	}

}
