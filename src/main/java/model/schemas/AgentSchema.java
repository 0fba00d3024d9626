/*
 * Represents a named agent whose body is a single state schema, and expands that body into a graph
 * of model elements. Expansion first registers the agent on the monitor's path, so agent stubs
 * reached while its state is expanded find it and become stubs instead of recursing. The finished
 * ExpandedAgentState is then recorded under the agent's name for reuse. Finally the path entry is
 * removed and given the finished state, so the stubs it collected are filled in.
 */
package model.schemas;

import exceptions.NotImplementedYet;
import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.ArrayList;
import java.util.List;

import model.ExpandedAgentState;
import model.StateElement;
import model.modifiers.ModifiersSet;
import model.schemas.stubs.AgentNode;
import model.tools.ExpansionMonitor;

import parser.result.agent.Agent;

public class AgentSchema extends PartSchema {

    private String name;
    /**
     * The parsed agent; when it is non-null, getLabel prints it instead of building a label from
     * the state.
     */
    private Agent source;
    /**
     * Starts null and must be set through setState before print, getAllParts, getProcessStucture,
     * or getLabel without a source, because all of them dereference it.
     */
    private StateSchema state;

    public String getName() {
        return name;
    }

    public AgentSchema(String name, Agent source) {
        this.name = name;
        this.source = source;
    }

    public void setState(StateSchema state) {
        this.state = state;
    }

    public StateSchema getState() {
        return state;
    }

    @Override
    public String print() {
        return new StringBuilder("Agent ").append(name).append(" = ").append(state.print()).toString();
    }

    @Override
    public AgentSchema getAgent() throws NotImplementedYet {
        // Overrides the PartSchema default, which throws NotImplementedYet.
        return this;
    }

    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications) {        
        // The agent itself is not added to either list; only the parts reachable from its state
        // are.
        state.getAllParts(states, comunications);            
    }    

    @Override
    public ExpandedAgentState getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException {
        //save in path that it is present on current position
        monitor.path.put(name, new AgentNode(name, currentModifiers));
        //expand state inside agent
        StateElement element = state.getProcessStucture(monitor, currentModifiers);
        //retrieve  already expanded versions of this agent
        List<ExpandedAgentState> alreadyExpandedList = monitor.alreadyExpandedAgents.get(name);
        // On the first expansion of this name the list is created. Every later expansion, for
        // example under different modifiers, appends to the same list.
        if (alreadyExpandedList == null) {
            alreadyExpandedList = new ArrayList<>();
            monitor.alreadyExpandedAgents.put(name, alreadyExpandedList);
        }
        //master node creation
        ExpandedAgentState state = new ExpandedAgentState(name, element, currentModifiers);
        //add to list of already expanded
        alreadyExpandedList.add(state);
        //remove from current path and after unwind add all colected calls from shadow nodes 
        AgentNode collectedCalls = monitor.path.remove(name);
        // Runs only after the body is fully expanded, so each stub created during that expansion
        // is filled with the final master node.
        collectedCalls.fillCollectedCalls(state);
        return state;
    }

    @Override
    public String getLabel() {
        // The parsed source text takes priority; otherwise the label reads like print but uses the
        // state's label.
        if(source!=null) return source.print();
        return new StringBuilder("Agent ").append(name).append(" = ").append(state.getLabel()).toString();
    }
}
