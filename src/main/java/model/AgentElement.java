/*
 * Wraps a named agent's built process structure as the root of an element graph; collecting
 * elements and clearing the visit marks are passed straight to that structure, and the wrapper
 * itself has no shape type.
 */
package model;

import gui.visual.ShapeFactory;

import java.util.List;

public class AgentElement extends Element {

	private String name;
	private StateElement structure;
	
	
	public AgentElement(String name, StateElement stucture){
		this.name = name;
		this.structure = stucture;
	}

	public String getName() {
		return name;
	}
	
	public StateElement getStructure() {
		return structure;
	}

	@Override
	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		this.structure.getAllElements(states, comms);
	}
	
	@Override
	public ShapeFactory.ShapeType getShapeType() {
		return null;
	}

	@Override
	public void clearAddition() {
		this.structure.clearAddition();
	}

}
