package model;

import gui.visual.ShapeFactory;

import java.util.List;

/**
 * Base of graph nodes. alreadyAdded marks a node visited by getAllElements, and clearAddition
 * resets it.
 */
public abstract class Element {

	protected boolean alreadyAdded = false;
	
	/**
	 * Return if element needs more workout (eg. communication for which destination does not exists and can be found in schemas now
	 */
	public boolean needMoreWorkout() {
		return false;
	}
	
	/**
	 * By default incoming communications are ignored.
	 */
	public void addIncomingCommunication(CommunicationElement comm) {
		
	}
	
	public abstract ShapeFactory.ShapeType getShapeType();
	
	public abstract void getAllElements(List<StateElement> states, List<CommunicationElement> comms);

	public abstract void clearAddition();
}
