/*
 * Collects the stub states and stub communications recorded for one agent name and modifier set,
 * so that they can be pointed at the real state once the agent is expanded. Callers add stubs
 * while building, then call one of the fillCollectedCalls overloads with the result of the
 * expansion.
 */
package model.schemas.stubs;

import java.util.ArrayList;
import java.util.List;

import model.ExpandedAgentState;
import model.HiddenExpandedAgentState;
import model.modifiers.ModifiersSet;
import model.schemas.AgentSchema;

public class AgentNode {
	public String name;
	public ModifiersSet modifires;
	public AgentSchema schema;
	private List<AgentStubCommunication> communicationStubs;
	private List<AgentStubState> stateStubs;
	
	public AgentNode(String name, ModifiersSet modifires) {
		super();
		this.name = name;
		this.modifires = modifires.copy();
		this.communicationStubs = new ArrayList<AgentStubCommunication>();
		this.stateStubs = new ArrayList<AgentStubState>();
	}

	public boolean checkModifiers(ModifiersSet modifires) {
		return this.modifires.equals(modifires);
	}
	
	public void addCommunicationStub(AgentStubCommunication com) {
		communicationStubs.add(com);
	}
	
	public void addStateStub(AgentStubState state) {
		stateStubs.add(state);
	}

	public boolean isEmpty() {
		if(communicationStubs.isEmpty() && stateStubs.isEmpty())
			return true;
		return false;
	}
	
	/**
	 * State stubs get their incoming communications redirected to exp first. Each communication
	 * stub is then replaced at its source by a new hidden wrapper built from exp's name and exp.
	 */
	public void fillCollectedCalls(ExpandedAgentState exp) {
		for(AgentStubState elem : stateStubs) {
			elem.correctIncomingCommunications(exp);
		}
		for(AgentStubCommunication com : communicationStubs)
			com.correctParentState(new HiddenExpandedAgentState(exp.getName(),exp));
	}
	
	/**
	 * Works like the other overload, but unwraps the hidden state so that both steps use its
	 * underlying expanded state.
	 */
	public void fillCollectedCalls(HiddenExpandedAgentState exp) {
		for(AgentStubState elem : stateStubs) {
			elem.correctIncomingCommunications(exp.getExpandedState());
		}
		for(AgentStubCommunication com : communicationStubs)
			com.correctParentState(new HiddenExpandedAgentState(exp.getName(),exp.getExpandedState()));
	}
}
