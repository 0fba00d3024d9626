/*
 * Models states that run in parallel and expands each branch in isolation against the shared
 * monitor. The monitor's state is saved first. Each branch then starts with a reset path and
 * expanded-agent record and its own deadlock element. Afterwards the saved state and the previous
 * deadlock are restored, so the caller continues as if nothing changed.
 */
package model.schemas;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.ArrayList;
import java.util.List;

import model.DeadlockElement;
import model.ParrarelJunctionElement;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

public class ParrarelJunctionStateSchema extends StateSchema {

    /**
     * Branch order is insertion order, which fixes the order of branches in printing, labels and
     * the expanded element.
     */
    private List<StateSchema> parrarelStates = new ArrayList<>();

    public ParrarelJunctionStateSchema(ModifiersSet modifiers) {
        super(modifiers);
    }

    public void addState(StateSchema state) {
        // Unlike AlternativeJunctionStateSchema.addCommunication, this sets no back link on the
        // added state.
        parrarelStates.add(state);
    }

    @Override
    public String print() {
        StringBuffer sb = new StringBuffer();
        // Each branch is wrapped in bars, so branches x and y print as <parrarel:|x||y|>.
        sb.append("<parrarel:");
        for (StateSchema parState : parrarelStates) {
            sb.append("|");
            sb.append(parState.print());
            sb.append("|");
        }
        sb.append(">");

        return sb.toString();
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        //parallel states are not collected
    }

    @Override
    public StateElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws AgentMissingException, EndlessRecursionException, BuildingException {
        ParrarelJunctionElement result = new ParrarelJunctionElement();
        //for all parallel states expand the state
        //must store and restore state to parrarel execution to make no side efects between threads
        monitor.saveCurrentState();
        //and also deadlock element
        DeadlockElement deadlock = monitor.currentDeadlock;
        // A single set built from currentModifiers is passed to every branch.
        ModifiersSet tmp = new ModifiersSet(currentModifiers);
        for (StateSchema stateSchema : parrarelStates) {
            //reset path and expanded agents
            monitor.resetPathAndExp(); 
            //create new deadlock for every parrarelTrhead
            monitor.currentDeadlock = new DeadlockElement();
            result.addParrarel(stateSchema.getProcessStucture(monitor, tmp));
        }
        //reset state
        monitor.restoreSavedState();
        //reset deadlock
        monitor.currentDeadlock = deadlock;
        return result;
    }

    @Override
    public String getLabel() {
        StringBuffer sb = new StringBuffer();
        String sep = "";
        for (StateSchema parState : parrarelStates) {
            sb.append(sep);
            sb.append(parState.getLabel());
            sep = "|";
        }
        // Branches labelled a and b give a|b, wrapped as (a|b) followed by the printed modifiers
        // only when modifiers are present.
        if (modifiers.empty() == false) {
            return new StringBuilder("(").append(sb.toString()).append(")").append(modifiers.print()).toString();                    
        } else {
            return sb.toString();
        }
    }
}
