/*
 * Stands in for an expanded agent that is reached as a communication, and its edges are copies of
 * the plain edges leaving the agent's underlying state. On the first traversal each plain edge is
 * copied with the same name, modifiers and destination, but with this element's source. Each copy
 * is added to the collected communications and kept in a list. Later traversals add nothing,
 * because that list already exists.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * This structure represents expanded process as communication that can be called with '.'
 */
public class HiddenExpandedAgentState extends CommunicationElement {
	
	
	private String name;
	private ExpandedAgentState state;
	private List<CommunicationElement> addedElements;
	
	public HiddenExpandedAgentState(String name, ExpandedAgentState state) {
		this.name = name;
		this.state = state;
		this.alreadyAdded = false;
	}

	@Override
	public void clearAddition() {
		// No visit mark of its own is kept, so clearing goes to the edges of the underlying state
		// instead.
		state.getState().clearAdditionOnComms();
	}

	@Override
	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		if(addedElements == null) { //not yet initialized modifeiable communications
			addedElements = new ArrayList<CommunicationElement>();
			for (CommunicationElement commBase: state.getState().getCommunications()) { 
				//for all outgoing communications from this state
				List<CommunicationElement> plainComms = new ArrayList<CommunicationElement>(); //create list of plain communications
				// Composite edges are first flattened into plain ones, so each copy stands for a
				// single action.
				commBase.getAllCommunicationElements(plainComms);
				for(CommunicationElement comm : plainComms) { //for each plain communication
					CommunicationElement tmp = new CommunicationElement();
					StateElement destination = comm.getDestination();
					// The destination is traversed before its copy is recorded, so the states it
					// reaches are collected too.
					destination.getAllElements(states, comms);
					tmp.setDestination(destination);
					tmp.setName(comm.getName());
					tmp.setModifiers(comm.getModifiers());
					// getSource returns the source set on this element, so every copy starts where
					// this hidden state is attached rather than inside the agent.
					tmp.setSource(getSource());
					comms.add(tmp);
					addedElements.add(tmp);
				}
			}
		}
	}
	
	public String getName() {
		return this.name;
	}
	
	public ExpandedAgentState getExpandedState() {
		return state;
	}

	public StateElement getState() {
		return this.state.getState();
	}

	@Override
	public List<CommunicationElement> getCommunicationElements() {
		ArrayList<CommunicationElement> ret = new ArrayList<CommunicationElement>();
		ret.addAll(addedElements);
		return ret;
	}

	@Override
	public void getAllCommunicationElements(List<CommunicationElement> ret) {
		for (CommunicationElement comm: state.getState().getCommunications()) {
			comm.getAllCommunicationElements(ret);
		}
	}
	
	public String print() {
		return name;
	}
	
	@Override
	public StateElement getDestination() {
		return state.getState();
	}
	

}
