/*
 * A placeholder communication that stands in until its agent is expanded; correctParentState then
 * swaps it out of its source for a hidden expanded state.
 */
package model.schemas.stubs;

import model.CommunicationElement;
import model.HiddenExpandedAgentState;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.schemas.AgentStubCommunicationSchema;

public class AgentStubCommunication extends CommunicationElement{

	// nejaky parent jeho Agene
	private StateElement precedingState;
	private AgentStubCommunicationSchema schema;
	private ModifiersSet modifiers;
	
	
	public AgentStubCommunication(AgentStubCommunicationSchema schema,ModifiersSet mod) {
		super();
		this.schema = schema;
		this.modifiers = mod;
	}


	/**
	 * Always true, which marks the stub as still waiting for expansion.
	 */
	@Override
	public boolean needMoreWorkout() {
		return true;
	}
	
	public StateElement getPrecedingState() {
		return precedingState;
	}

	public AgentStubCommunicationSchema getSchema() {
		return schema;
	}
	@Override
	public ModifiersSet getModifiers() {
		return modifiers;
	}
	
	/**
	 * Adds the replacement to the source and only then removes this stub. The source must already
	 * be set, or the call fails with a NullPointerException.
	 */
	public void correctParentState(HiddenExpandedAgentState exp) {
		this.getSource().addCommunication(exp);
		this.getSource().removeCommunication(this);
	}
	
}
