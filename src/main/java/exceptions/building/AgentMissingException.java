/*
 * Error for an agent name with no definition; it extends the base exception directly, so catching
 * BuildingException does not catch it.
 */
package exceptions.building;

import exceptions.CwbGuiException;

public class AgentMissingException extends CwbGuiException {

	private static final long serialVersionUID = 3048273893454465271L;

	public AgentMissingException(String name) {
		super("agent " + name + " definition is missing");
	}
	
}
