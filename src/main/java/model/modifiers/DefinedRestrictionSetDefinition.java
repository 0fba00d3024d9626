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
 * Represents a definition of combination of restrictions...
 * 
 * \{a,b,c} \defName
 * 
 * Please note: This is used only for definition and every order of restrictions that is contained can be used in any order
 * 
 */
public class DefinedRestrictionSetDefinition extends PartSchema {
    
    private String name;
    private ModifiersSet restrictions;
    
    public String getName() {
        return name;
    }

    /**
     * Renaming here changes only the label, not the stored restrictions.
     */
    public void setName(String name) {
        this.name = name;
    }

    public ModifiersSet getRestrictions() {
        return restrictions;
    }

    public DefinedRestrictionSetDefinition(String name, ModifiersSet restrictions) {
        this.name = name;
        this.restrictions = restrictions;
    }   
    
    // "empty" methods of a PartSchema
    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> communications) {        
    }

    /**
     * A definition adds no process element, so this always returns null.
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
        // The label shows only the defined name, for example "\defName", not the restrictions it
        // holds, unlike the rename set definition's label.
        return "\\" + name;
    }   
    
}
