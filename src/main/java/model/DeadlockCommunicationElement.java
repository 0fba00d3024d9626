package model;

/**
 * Step standing for the inactive process. Its name and printed form are always "0".
 */
public class DeadlockCommunicationElement extends CommunicationElement {

	@Override
	public String getName() {
		return "0";
	}
	 
	@Override
	public String print() {
		return "0";
	} 
}
