/*
 * Models a named edge that leads to a destination state and carries its own modifiers. Expansion
 * produces a CommunicationElement whose modifiers combine the edge's expanded modifiers with those
 * inherited from the caller. The destination is then expanded under that combined set and gets
 * this element back as an incoming communication.
 */
package model.schemas;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.List;

import model.CommunicationElement;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

public class CommunicationSchema extends PartSchema {

    protected String name;
    /**
     * Set after construction through setDestination; print, getLabel, getAllParts and expansion
     * all dereference it.
     */
    protected StateSchema destination;
    protected StateSchema source;
    protected ModifiersSet modifiers;

    public CommunicationSchema(String name, ModifiersSet modifiers) {
        this.name = name;
        // Stored as a new ModifiersSet built from the argument rather than the caller's instance.
        this.modifiers = new ModifiersSet(modifiers);
    }

    public void setDestination(StateSchema destination) {
        this.destination = destination;
    }

    public StateSchema getDestination() {
        return destination.getState();
    }

    public void setSource(StateSchema source) {
        this.source = source;
    }

    public StateSchema getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    @Override
    public String print() {
        StringBuffer sb = new StringBuffer();
        sb.append(name);
        sb.append(modifiers.print());
        sb.append(".");
        sb.append(destination.print());
        return sb.toString();
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        // Adds itself before descending. There is no visited check here, so cycles are stopped by
        // the destination state's own flag, as in AlternativeJunctionStateSchema.
        comunications.add(this);
        destination.getAllParts(states, comunications);
    }

    @Override
    public CommunicationElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException {
        CommunicationElement result = new CommunicationElement();
        result.setName(name);

        // Links the element back to the schema it came from.
        result.setParent(this);

        //append modifiers of communication
        ModifiersSet tmp = new ModifiersSet(modifiers.expandDefinedSetsCalls(monitor), currentModifiers);

        //set modifiers on communication edge
        result.setModifiers(tmp);

        //expand destination
        StateElement destinationElement = destination.getProcessStucture(monitor, tmp);
        result.setDestination(destinationElement);
        //set incoming communication on destination
        destinationElement.addIncomingCommunication(result);
        return result;
    }

    public String getLabel() {
        // An edge a leading to a deadlock gives (a.0) followed by the printed modifiers.
        return new StringBuilder("(").append(name).append(".").append(destination.getLabel()).append(")").append(modifiers.print()).toString();        
    }
}
