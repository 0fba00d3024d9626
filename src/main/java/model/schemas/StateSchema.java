/*
 * Base for state schemas. It supplies the drawing shape, a visited flag used during part
 * collection, the state's own modifiers, and default communication methods that throw
 * NotImplementedYet unless a subclass overrides them.
 */
package model.schemas;

import exceptions.NotImplementedYet;
import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import gui.visual.ShapeFactory;

import java.util.List;

import model.StateElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

public abstract class StateSchema extends PartSchema {

    /**
     * Default shape; DeadlockStateSchema replaces it.
     */
    protected ShapeFactory.ShapeType shapeType = ShapeFactory.ShapeType.State;
    /**
     * Persists between traversals until cleanAlreadyAdded resets it.
     */
    protected boolean alreadyAdded = false;
    protected ModifiersSet modifiers;

    public StateSchema(ModifiersSet modifiers) {
        // Stored as a new ModifiersSet built from the argument rather than the caller's instance.
        this.modifiers = new ModifiersSet(modifiers);

    }

    /**
     * Test-and-set: the first call returns false and sets the flag, and every later call returns
     * true until cleanAlreadyAdded.
     */
    public boolean checkIfalreadyAdded() {
        if (alreadyAdded == true) {
            return true;
        }
        alreadyAdded = true;
        return false;
    }

    public void cleanAlreadyAdded() {
        alreadyAdded = false;
    }

    public ShapeFactory.ShapeType getShapeType() {
        return shapeType;
    }

    /**
     * Lets CommunicationSchema.getDestination resolve its destination; subclasses may override
     * this.
     */
    public StateSchema getState() {
        return this;
    }
    
    public List<CommunicationSchema> getCommunications() throws NotImplementedYet{
        throw new NotImplementedYet();
    }
    
    public void addCommunication(CommunicationSchema communication) throws NotImplementedYet{
        throw new NotImplementedYet();        
    }
    
    public void removeCommunication(CommunicationSchema communication) throws NotImplementedYet{
        throw new NotImplementedYet();        
    }

    @Override
    public String print() {
        // Only the modifiers; AlternativeJunctionStateSchema appends this after its own text.
        return modifiers.print();
    }

    @Override
    public abstract StateElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException;        
}
