package model.schemas;

import model.CommunicationElement;
import model.DeadlockCommunicationElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

/**
 * A terminal communication named "0". Its expansion ignores the monitor and modifiers and returns
 * a new element on every call.
 */
public class DeadlockCommunicationSchema extends CommunicationSchema {

    public DeadlockCommunicationSchema(ModifiersSet modifiers) {
        super("0", modifiers);
    }

    @Override
    public String print() {
        return "0";
    }

    @Override
    public CommunicationElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers) {
        return new DeadlockCommunicationElement();
    }
}
