/*
 * Names an agent expansion together with the modifiers applied to it. State lookup, activation,
 * outgoing communications and successors are all passed to the wrapped element. print yields only
 * the agent name, so printed terms refer to the agent instead of unfolding it.
 */
package model;

import games.components.ProcessState;

import java.util.List;

import model.modifiers.ModifiersSet;

public class ExpandedAgentState extends StateElement {
	
	
	private String name;
	private StateElement element;
	private ModifiersSet modifiers;
	
	public ExpandedAgentState(String name, StateElement element, ModifiersSet modifiers) {
		this.name = name;
		this.element = element;
		this.modifiers = modifiers;
	}
	
	public ModifiersSet getModifiers() {
		return modifiers;
	}

	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		// Its own mark guards against re-entry, but it is never added to the state list; only the
		// wrapped element's states are collected.
		if(alreadyAdded) return;
		alreadyAdded = true;
		element.getAllElements(states, comms);
	}
	
	@Override
	public void clearAddition() {
		if(!alreadyAdded) return;
		alreadyAdded = false;
		element.clearAddition();
	}
	
	public String getName() {
		return this.name;
	}

	@Override
	public StateElement getState() {
		return this.element.getState();
	}
	
	@Override
	public void setActive(ProcessState state, StateElement oldState) {
		element.setActive(state, oldState);
	}

	@Override
	public List<CommunicationElement> getCommunications() {
		return element.getCommunications();
	}
	
	public String print() {
		return name;
	}

	@Override
	public void getSuccedingStates(List<StateElement> succs) {
		element.getSuccedingStates(succs);
	}
}
