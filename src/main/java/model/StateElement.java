/*
 * Base state of the process graph, which owns its outgoing communications and becomes their source
 * when one is added. Traversal collects each state and edge once by using the visit mark.
 * clearAddition resets the marks along the same edges. print renders the choice between outgoing
 * edges as a sum and caches the text.
 */
package model;

import games.components.ProcessState;

import gui.visual.ShapeFactory;

import java.util.ArrayList;
import java.util.List;

public class StateElement extends Element {

	
	private List<CommunicationElement> communicationElements = new ArrayList<CommunicationElement>();

	protected String name;
	
	
	public List<CommunicationElement> getCommunications() {
		return communicationElements; 
	}
	
	public void setPreviousCommunication(Element element) {
	}
	
	public void addCommunication(CommunicationElement element) {
		this.communicationElements.add(element);
		// Adding sets the edge's source, but removing leaves the removed edge's source as it was.
		element.setSource(this);
	}
	
	public void removeCommunication(CommunicationElement element) {
		this.communicationElements.remove(element);
	}
	
	public void clearAdditionOnComms() {
		for(CommunicationElement comm : communicationElements) {
			comm.clearAddition();
		}
	}

	@Override
	public ShapeFactory.ShapeType getShapeType() {
		return ShapeFactory.ShapeType.State;
	}
	

	@Override
	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		if(alreadyAdded) return;
		alreadyAdded = true;
		states.add(this);
		for (CommunicationElement element : communicationElements) {
			element.getAllElements(states, comms);
		}
	}
	
	@Override
	public void clearAddition() {
		if(!alreadyAdded) return;
		alreadyAdded = false;
		clearAdditionOnComms();
	}
	
	public StateElement getState() {
		return this;
	}
	
	public void setActive(ProcessState processState, StateElement oldState) {
		// A null old state adds a new active state, as for parallel branches; otherwise the old
		// state is replaced, as after a step.
		if(oldState == null)
			processState.addActiveState(this);
		else
			processState.replaceActiveState(oldState, this);
	}

	public String print() {
		// The text is built once and cached in name, so edges added afterwards are not reflected.
		if (name == null) {
			StringBuffer sb = new StringBuffer();
			String sep = "";
			int count = 0;
			for (CommunicationElement element : communicationElements) {
				sb.append(sep);
				sb.append(element.print());
				sep = " + "; count++;
			}
			// For example, edges "a.0" and "b.0" give "(a.0 + b.0)", and a single edge "a.0" stays
			// unbracketed.
			if (count == 1)
				this.name = sb.toString();
			else
				this.name = "(" + sb.toString() + ")";
		}
		return this.name;
	}

	public void getSuccedingStates(List<StateElement> succs) {
		for (CommunicationElement element : communicationElements) {
			// getState resolves expanded agents to their underlying state, so successors are
			// always concrete states.
			succs.add(element.getDestination().getState());
		}
	}
	
}
