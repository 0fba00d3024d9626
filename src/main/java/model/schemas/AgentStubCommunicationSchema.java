package model.schemas;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.List;

import model.CommunicationElement;
import model.ExpandedAgentState;
import model.HiddenExpandedAgentState;
import model.modifiers.ModifiersSet;
import model.schemas.stubs.AgentNode;
import model.schemas.stubs.AgentStubCommunication;
import model.tools.ExpansionMonitor;

/**
 * A communication that calls an agent by name, resolved against monitor.schemas only at expansion
 * time.
 */
public class AgentStubCommunicationSchema extends CommunicationSchema {

    public AgentStubCommunicationSchema(String name, ModifiersSet modifiers) {
        super(name, modifiers);
    }

    @Override
    public String print() {
        return new StringBuilder("->Agent:").append(getName()).toString();
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        // Walks the destination but, unlike CommunicationSchema, does not add itself to the
        // communications list.
        destination.getAllParts(states, comunications);
    }

    @Override
    public CommunicationElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException {
        //find agent by name in schemas list
        AgentSchema calledAgent = monitor.schemas.get(name);
        if (calledAgent == null) {
            //throw exception if does not exists
            throw new AgentMissingException(name);
        }
        //expand all modifiers 
        ModifiersSet tmp = new ModifiersSet(modifiers.expandDefinedSetsCalls(monitor), currentModifiers);
        //get save monitor on path(check if this agent was called before)
        AgentNode previous = monitor.path.get(name);

        // The agent is already on the current expansion path, so this call is recursive.
        if (previous != null) {
            //check on path for endless recursion
            if (previous.checkModifiers(tmp) == false) {
                // Recursion is rejected when checkModifiers returns false for the combined
                // modifiers.
                throw new EndlessRecursionException(name);
            }
            //return stub if called before with same or more different modifiers
            AgentStubCommunication result = new AgentStubCommunication(this, tmp);
            // Registered on the path node so AgentSchema fills it with the master node once that
            // agent's expansion unwinds.
            previous.addCommunicationStub(result);
            return result;
        }
        //destination expanded agent not calling in path
        //check if already expanded with those modifiers in monitor        
        ExpandedAgentState alreadyExpanded = monitor.getExpandedAgent(name, tmp);
        // Reuses an expansion made with the same modifiers. It is wrapped as hidden instead of
        // being expanded a second time.
        if (alreadyExpanded != null) {
            //return expanded agent hidden for graphical destination
            return new HiddenExpandedAgentState(name, alreadyExpanded);
        }
        //else: does not exists expanded with this modifiers        
        ExpandedAgentState state = calledAgent.getProcessStucture(monitor, tmp);
        // AgentSchema puts itself on the path for the duration of this call.
        return new HiddenExpandedAgentState(name, state);
    }

    @Override
    public String getLabel() {
        return new StringBuilder(getName()).append(modifiers.print()).toString();
    }
}
