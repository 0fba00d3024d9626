package model.modifiers;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;

import java.util.List;

import model.Element;
import model.schemas.CommunicationSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;
import model.tools.ExpansionMonitor;

/**
 * Represents a definition of combination of renames...
 * 
 * [ ren1/ren2,...] \defName
 * 
 * Please note: This is used only for definition and every order of renames that is contained can be used in any order
 * 
 */
public class DefinedRenameSetDefinition extends PartSchema {
    
    private String name;
    private MultipleRename renames;
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public MultipleRename getRenames() {
        return renames;
    }

    /**
     * renames must not be null, since getLabel calls print on it.
     */
    public DefinedRenameSetDefinition(String name, MultipleRename renames) {
        this.name = name;
        this.renames = renames;
    }
    
    // "empty" methods of a PartSchema
    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> communications) {        
    }

    /**
     * A definition adds no process element of its own, so this always returns null.
     */
    @Override
    public Element getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers) throws EndlessRecursionException, AgentMissingException, BuildingException {
        return null;
    }

    @Override
    public String print() {
        // this is only for definition so there is no print or rename application
        return null;
    }

    @Override
    public String getLabel() {
        // MultipleRename.print already adds its own brackets, so renames b/a and d/c give the
        // label "[[b/a,d/c]]".
        return "[" + renames.print() + "]";
    }   
    
}
