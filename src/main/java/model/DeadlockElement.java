/*
 * Terminal state with no outgoing edges; it is drawn as a deadlock and printed as the inactive
 * process "0".
 */
package model;

import gui.visual.ShapeFactory;

public class DeadlockElement extends StateElement {
	
	

	@Override
	public ShapeFactory.ShapeType getShapeType() {
		return ShapeFactory.ShapeType.DeadlockState;
	}
	
	@Override
	public DeadlockElement getState() {
		return this;
	}
	
	@Override
	public String print() {
		return "0";
	}
	
}
