/*
 * Represents the terminal state, written as 0 and drawn with the deadlock shape.
 */
package model.schemas;

import gui.visual.ShapeFactory;

import java.util.List;

import model.StateElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

public class DeadlockStateSchema extends StateSchema {

    public DeadlockStateSchema(ModifiersSet modifiers) {
        super(modifiers);
        // Replaces the default State shape chosen in StateSchema.
        shapeType = ShapeFactory.ShapeType.DeadlockState;
    }

    @Override
    public String print() {
        return "0";
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        // Has no outgoing edges, so no visited check is needed before adding.
        states.add(this);
    }

    /**
     * Builds nothing. Each deadlock reached under one monitor returns the same currentDeadlock,
     * which ParrarelJunctionStateSchema replaces for each branch.
     */
    @Override
    public StateElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers) {
        //return single deadlock state
        return monitor.currentDeadlock;
    }

    @Override
    public String getLabel() {
        return "0";
    }

}
