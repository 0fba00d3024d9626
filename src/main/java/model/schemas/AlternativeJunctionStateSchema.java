/*
 * Models a choice point whose outgoing edges are alternative communications. Adding a
 * communication also makes this junction its source. Printing and labels join the alternatives
 * with plus signs. Expansion builds one StateElement that holds the expanded element of each
 * alternative whose label has not already been seen.
 */
package model.schemas;

import exceptions.NotImplementedYet;
import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import model.StateElement;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

public class AlternativeJunctionStateSchema extends StateSchema {

    /**
     * Kept in insertion order, which sets the order of alternatives in printing, labels and the
     * expanded element.
     */
    private List<CommunicationSchema> alternativeCommunication = new ArrayList<>();

    public AlternativeJunctionStateSchema(ModifiersSet modifiers) {
        super(modifiers);
    }

    public void addCommunication(CommunicationSchema communication) {
        alternativeCommunication.add(communication);
        communication.setSource(this);
    }

    @Override
    public String print() {
        StringBuffer sb = new StringBuffer();
        sb.append("(");
        boolean first = true;
        for (CommunicationSchema alt : alternativeCommunication) {
            // The first alternative gets no separator, so three alternatives print as (x + y + z),
            // followed by the modifiers from StateSchema.print.
            if (first == false) {
                sb.append(" + ");
            }
            first = false;
            sb.append(alt.print());
        }
        sb.append(")");
        sb.append(super.print());
        return sb.toString();
    }

    public String getLabel() {
        StringBuffer sb = new StringBuffer();
        String sep = "";
        int count = 0;
        for (CommunicationSchema alt : alternativeCommunication) {
            sb.append(sep);
            sb.append(alt.getLabel());
            sep = "+";
            count++;
        }
        // A lone alternative with no modifiers of its own keeps its bare label. Two alternatives
        // labelled (a.0) and (b.0) give ((a.0)+(b.0)) followed by the printed modifiers.
        if (count <= 1 && modifiers.empty()) {
            return sb.toString();
        } else {
            return new StringBuilder("(").append(sb.toString()).append(")").append(modifiers.print()).toString();
        }
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        // The first visit sets the flag and continues; any later visit, such as a cycle leading
        // back here, stops at once. The flag stays set until cleanAlreadyAdded is called.
        if (checkIfalreadyAdded() == true) {
            return;
        }
        states.add(this);
        for (CommunicationSchema comm : alternativeCommunication) {
            comm.getAllParts(states, comunications);
        }
    }

    @Override
    public List<CommunicationSchema> getCommunications() throws NotImplementedYet {
        // Returns the live list, so callers that change it change this junction.
        return alternativeCommunication;
    }

    @Override
    public StateElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException {
        StateElement result = new StateElement();
        HashSet<String> done = new HashSet<>();
        for (Iterator<CommunicationSchema> it = alternativeCommunication.iterator(); it.hasNext();) {
            CommunicationSchema current = it.next();  
            String label = current.getLabel();
            // Duplicate alternatives with equal labels, for example two edges both labelled (a.0),
            // are expanded only once; the later ones are skipped.
            if(done.contains(label)){
                continue;                
            }
            // Each alternative gets its own ModifiersSet built from currentModifiers, rather than
            // the caller's instance.
            ModifiersSet tmp = new ModifiersSet(currentModifiers);
            result.addCommunication(current.getProcessStucture(monitor, tmp));
            done.add(label);
        }
        return result;
    }
}
