/*
 * Base for all schema nodes built from a parsed agent definition. It declares printing, labelling,
 * collection of reachable states and communications, and expansion into model elements through an
 * ExpansionMonitor.
 */
package model.schemas;

import exceptions.NotImplementedYet;
import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.List;

import model.Element;
import model.modifiers.ModifiersSet;
import model.tools.ExpansionMonitor;

import parser.result.agent.ParsingResult;

public abstract class PartSchema {

    /**
     * The parsing result this schema came from, set after construction.
     */
    private ParsingResult parent;

    public void setParsingParent(ParsingResult parent) {
        this.parent = parent;
    }

    public ParsingResult getParsingParent() {
        return parent;
    }

    public abstract String print();

    public abstract String getLabel();

    /**
     * Only AgentSchema overrides this in the code shown.
     */
    public AgentSchema getAgent() throws NotImplementedYet {
        throw new NotImplementedYet();
    }

    /**
     * Fills both lists with the states and communications reachable from this node, using the
     * caller's list instances.
     */
    public abstract void getAllParts(List<StateSchema> states, List<CommunicationSchema> comunications);        
    
    public abstract Element getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers)
            throws EndlessRecursionException, AgentMissingException, BuildingException;
}
