/*
 * A placeholder state for an agent that is not yet expanded. It records every communication that
 * points to it so they can later be redirected to the real expanded state.
 */
package model.schemas.stubs;

import java.util.ArrayList;
import java.util.List;

import model.CommunicationElement;
import model.ExpandedAgentState;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.schemas.AgentStubStateSchema;

public class AgentStubState extends StateElement {

	private String name;
	private ModifiersSet modifires;
	private AgentStubStateSchema schema;
	/**
	 * Communications whose destination is this stub. addIncomingCommunication fills the list and
	 * correctIncomingCommunications reads it.
	 */
	private List<CommunicationElement> incomingCommunications;
	
	public AgentStubState(AgentStubStateSchema schema,ModifiersSet modifires) {
		super();
		this.schema = schema;
		this.incomingCommunications = new ArrayList<CommunicationElement>();
		this.name = schema.getName();
		this.modifires = modifires.copy();
	}
	
	public String getName() {
		return name;
	}
	public ModifiersSet getModifires() {
		return modifires;
	}
	
	
	public AgentStubStateSchema getSchema() {
		return schema;
	}

	public void addIncomingCommunication(CommunicationElement com) {
		incomingCommunications.add(com);
	}

	
	/**
	 * Retargets each recorded communication to expandedState. The list is not cleared, so a second
	 * call retargets the same communications again.
	 */
	public void correctIncomingCommunications(ExpandedAgentState expandedState) {
		for(CommunicationElement communication : incomingCommunications)
			communication.setDestination(expandedState);
	}

	@Override
	public boolean needMoreWorkout() {
		return true;
	}

}
