/*
 * Models a labelled transition from a source state to a destination state. Its name is resolved
 * through a modifiers set into a rename and a restriction, and each getter computes these on first
 * use. Complementary action names are formed by adding or removing a leading apostrophe. Graph
 * traversal marks the edge as visited and then continues into its destination.
 */
package model;

import gui.visual.ShapeFactory;

import java.util.ArrayList;
import java.util.List;

import model.modifiers.ModifiersSet;
import model.modifiers.Restriction;
import model.schemas.CommunicationSchema;

public class CommunicationElement extends Element {
	
	
	private String name;
	private ModifiersSet modifiers;
	private CommunicationSchema parent;
	private StateElement source;
	private StateElement destination;
	private String rename = null;
	private boolean isRestricted = false;
	
	private Restriction restriction;
	
	private boolean areModifiersCalculated = false;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public ModifiersSet getModifiers() {
		return modifiers;
	}
	public void setModifiers(ModifiersSet modifiers) {
		this.modifiers = modifiers;
	}
	
	public CommunicationSchema getParent() {
		return parent;
	}
	
	public void setParent(CommunicationSchema parent) {
		this.parent = parent;
	}
	
	public StateElement getSource() {
		// Both ends are resolved through getState, so an expanded agent stored here yields its
		// underlying state.
		return source.getState();
	}
	
	public void setSource(StateElement source) {
		this.source = source;
	}
	

	public StateElement getDestination() {
		return destination.getState();
	}
	
	public void setDestination(StateElement destination) {
		this.destination = destination;
	}
	
	public void calculateModifiers() {
		// An empty name, as on junction edges, is its own rename and skips resolution. The flag
		// stays false, and every lazy getter tries again.
		if(name.equals("")) {
			this.rename = name;
			return;
		}
		this.rename = modifiers.getRenamed(this.name);
		this.restriction = modifiers.isRestricted(this.name);
		this.isRestricted = this.restriction != null;
		this.areModifiersCalculated = true;
	}

	public String getRename() {
		if (!this.areModifiersCalculated) {
			this.calculateModifiers();
		}
		return rename;
	}

	public boolean isRestricted() {
		if (!this.areModifiersCalculated) {
			this.calculateModifiers();
		}
		return isRestricted;
	}

	public boolean checkRestriction(CommunicationElement secondCommunication) {
		if (!this.areModifiersCalculated) {
			this.calculateModifiers();
		}
		if (!secondCommunication.areModifiersCalculated) {
			secondCommunication.calculateModifiers();
		}
		// The two edges match when both hold the same Restriction object, including when both are
		// null (neither is restricted); identity is compared, not equals.
		if(this.restriction == secondCommunication.restriction)
			return true;
		return false;
	}

	@Override
	public ShapeFactory.ShapeType getShapeType() {
		return ShapeFactory.ShapeType.Communication;
	}

	@Override
	public void getAllElements(List<StateElement> states, List<CommunicationElement> comms) {
		// The visit mark keeps cycles in the process graph from looping, so clearAddition must
		// reset it before the next traversal.
		if(alreadyAdded) return;
		alreadyAdded = true;
		comms.add(this);
		destination.getAllElements(states, comms);
	}

	@Override
	public void clearAddition() {
		if(!alreadyAdded) return;
		alreadyAdded = false;
		destination.clearAddition();
	}

	public boolean areComplementary(CommunicationElement secondCommunication) {
		// For example, rename "a" matches "'a" and "'a" matches "a"; two edges with empty renames
		// also count as complementary, because the complement of "" is "".
		return secondCommunication.getRename().equals(this.getComplementaryName());
	}

	public String getComplementaryName() {
		if(this.getRename().length() == 0)
			return "";
		else if(this.getRename().charAt(0) == '\'')
			return this.getRename().substring(1);
		else
			return "'"+this.getRename();
	}

	public List<CommunicationElement> getCommunicationElements() {
		List<CommunicationElement> ret = new ArrayList<CommunicationElement>(1);
		ret.add(this);
		return ret;
	}

	public void getAllCommunicationElements(List<CommunicationElement> ret) {
		ret.add(this);
	}
	
	public String print() {
		// getRename is evaluated first, so the restriction flag read next has already been
		// computed; a restricted "a" leading to "0" prints "a\a.0".
		return getRename()+(isRestricted?"\\"+getRename():"")+"."+destination.print();				
	}
}
