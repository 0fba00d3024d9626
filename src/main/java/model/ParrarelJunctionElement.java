package model;

import games.components.ProcessState;

import gui.visual.ShapeFactory;

import java.util.ArrayList;
import java.util.List;

import model.modifiers.ModifiersSet;

/**
 * State that forks into parallel branches.
 */
public class ParrarelJunctionElement extends StateElement {

	@Override
	public ShapeFactory.ShapeType getShapeType() {
		return ShapeFactory.ShapeType.ParrarelState;
	}
	
	private List<StateElement> parrarels = new ArrayList<StateElement>();

	public void addParrarel(StateElement stateElement) {
		parrarels.add(stateElement);
	}
	
	@Override
	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		if(alreadyAdded) return;
		alreadyAdded = true;
		states.add(this);
		for (StateElement element : parrarels) {
			element.getAllElements(states, comms);
			// Each branch gets a fresh unnamed step from the junction to the branch's resolved
			// state. It has no modifiers, so resolution skips it.
			CommunicationElement comm = new CommunicationElement();
			comm.setName("");
			comm.setModifiers(new ModifiersSet());
			comm.setSource(this);
			comm.setDestination(element.getState());
			comms.add(comm);
		}
	}
	
	@Override
	public void clearAddition() {
		if(!alreadyAdded) return;
		alreadyAdded = false;
		// The branches are not steps of this state, so they are cleared here.
		for (StateElement element : parrarels) {
			element.clearAddition();
		}
	}
	
	@Override
	public void setActive(ProcessState state, StateElement oldState) {
		// The junction hides itself, and each branch becomes a new active state because its old
		// state is null.
		state.hide(this, oldState);
		for(StateElement parrarel :parrarels) {
			parrarel.setActive(state, null);
		}
	}
	
	public String print() {
		
		// Caches the first result, with branches joined by "|" in brackets, for example
		// "(a.0|b.0)", as it follows a prefix. Branches added later are not reflected.
		if (name == null) {
			StringBuffer sb = new StringBuffer();
			String sep = "";
			for (StateElement parrarel : parrarels) {
				sb.append(sep);
				sb.append(parrarel.print());
				sep = "|";
			}
			this.name = "(" + sb.toString() + ")";
		}
		return this.name;
	}
	
}
