package model.schemas;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.List;

import model.ExpandedAgentState;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.schemas.stubs.AgentNode;
import model.schemas.stubs.AgentStubState;
import model.tools.ExpansionMonitor;

/**
 * A state that refers to an agent by name and is resolved at expansion time.
 */
public class AgentStubStateSchema extends StateSchema {

    private String name;

    public AgentStubStateSchema(String name, ModifiersSet modifiers) {
        super(modifiers);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String print() {
        return new StringBuilder("<Agent: ").append(name).append(modifiers.print()).append(">").toString();
    }

    @Override
    public String getLabel() {
        // String.valueOf turns a null name into the text "null" instead of throwing.
        return new StringBuilder(String.valueOf(name)).append(modifiers.print()).toString();
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {
        // A leaf, added without the alreadyAdded check, so it can appear in the list more than
        // once.
        states.add(this);
    }

    @Override
    public StateSchema getState() {
        return this;
    }
    
    /**
     * Returns the first state whose modifiers equal the given set. Returns null for no match or an
     * empty list.
     */
    public static StateSchema checkStatesOnList(List<StateSchema> list, ModifiersSet modifiers){
        for (StateSchema state : list) {
            if(state.modifiers.equals(modifiers)){
                return state;                
            }
        }         
        return null;
    }

    @Override
    public StateElement getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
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

        if (previous != null) {
            //check on path for endless recursion
            if (previous.checkModifiers(tmp) == false) {
                throw new EndlessRecursionException(name);
            }
            //return stub if called before with same or more different modifiers
            AgentStubState result = new AgentStubState(this, tmp);
            // Connected to the master node when the agent on the path finishes expanding.
            previous.addStateStub(result);
            return result;
        }
        //destination expanded agent not calling in path
        //check if already expanded with those modifiers in monitor        
        ExpandedAgentState alreadyExpanded = monitor.getExpandedAgent(name, tmp);
        if (alreadyExpanded != null) {
            //return already expanded agent
            return alreadyExpanded;
        }
        //else: does not exists expanded with this modifiers
        monitor.path.put(name, new AgentNode(name, tmp));
        return calledAgent.getProcessStucture(monitor, tmp);
    }
}
