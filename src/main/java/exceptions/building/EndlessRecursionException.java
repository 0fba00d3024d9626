/*
 * Building error reporting endless recursive calls to the agent whose name it takes.
 */
package exceptions.building;

public class EndlessRecursionException extends BuildingException {

	private static final long serialVersionUID = 8953626464248223731L;

	public EndlessRecursionException(String name) {
		super("endless recursive call to agent " + name);
	}
	
}
