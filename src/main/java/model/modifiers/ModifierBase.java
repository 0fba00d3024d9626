package model.modifiers;

import exceptions.building.EndlessRecursionException;
import exceptions.building.ImpossibleMergeException;
import exceptions.building.RenameSetDefinitonMissingException;
import exceptions.building.RestrictionSetDefinitionMissingException;

import java.util.LinkedList;
import java.util.List;

import model.Element;
import model.schemas.CommunicationSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;
import model.tools.ExpansionMonitor;

/**
 * Any modification of parameters of a process (renames or restrictions)
 */
public abstract class ModifierBase extends PartSchema {

    /**
     * Nothing to browse here
     */
    @Override
    public void getAllParts(List<StateSchema> states, List<CommunicationSchema> communications) {        
    }

    /**
     * A modifier has no process structure of its own
     */
    @Override
    public Element getProcessStucture(ExpansionMonitor monitor, ModifiersSet currentModifiers) throws EndlessRecursionException {
        // Modifiers only change names of other parts and produce no Element.
        return null;
    }
    
    /**
     * Try rename this state (or do nothing)
     * 
     * @param name
     * @return
     */
    public String applyRename(String name) {
        // doesn't rename anything
        return name;
    }
      
    /**
     * This method tells if communication name is restricted in this object or not
     * Returns this or null
     * 
     * @param name
     * @return
     */
    public Restriction isResticted(String name) {
        // doesn't restrict anything
        return null;
    }

    /**
     * Redeclared abstract so every modifier gives value equality, which ModifiersSet.equals relies
     * on for its element-by-element comparison.
     */
    @Override
    public abstract boolean equals(Object obj);

    /**
     * MultipleRename overrides this to return true.
     */
    public boolean isMergable() {
        return false;
    }

    public abstract ModifierBase copy();

    /**
     * By default no merge is possible, and this always throws.
     */
    public void merge(MultipleRename other) throws ImpossibleMergeException {
        throw new ImpossibleMergeException();
    }

    /**
     * Simple modifier will add itself to list of modifiers after expanding it
     * 
     *   other classes will do something else
     * @param monitor
     * @param result
     * @throws RestrictionSetDefinitionMissingException 
     * @throws RenameSetDefinitonMissingException 
     */
    public void expandDefinedSetsCalls(ExpansionMonitor monitor, LinkedList<ModifierBase> result) throws RenameSetDefinitonMissingException, RestrictionSetDefinitionMissingException {
        // By default the modifier keeps its place by appending itself, not a copy, so the expanded
        // list keeps the original order.
        result.add(this);
    }

    /**
     * The label is the same text as print.
     */
    @Override
    public String getLabel() {
        return print();
    }
    
}
