/*
 * Stands for a use of a named restriction set inside a process's modifiers. Expansion replaces it
 * in place with every modifier of the ModifiersSet registered under that name, keeping their
 * order.
 */
package model.modifiers;

import exceptions.building.RestrictionSetDefinitionMissingException;

import java.util.LinkedList;

import model.tools.ExpansionMonitor;

/**
 * Represents a application of defined restriction set
 */
public class DefinedRestrictionSetCall extends Restriction {

    private String name;

    public DefinedRestrictionSetCall(String name) {
        // The set name also becomes the inherited communicationName, so the inherited isResticted
        // compares names against the set's name.
        super(name);
        this.name = name;
    }

    @Override
    public DefinedRestrictionSetCall copy() {
        return new DefinedRestrictionSetCall(this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DefinedRestrictionSetCall)) {
            return false;
        }
        
        return name.equals(((DefinedRestrictionSetCall)obj).name);
    }

    @Override
    public String print() {
        return "\\{" + name + "}";
    }

    @Override
    public void expandDefinedSetsCalls(ExpansionMonitor monitor, LinkedList<ModifierBase> result) throws RestrictionSetDefinitionMissingException {
        ModifiersSet tmp = monitor.definedRestrictionSets.get(name);
        if (tmp == null) {
            throw new RestrictionSetDefinitionMissingException(name);
        }
        // Entries are spliced in one by one. For example, a set holding \a and \b turns \{s} into
        // two entries, \a then \b, at that position, sharing the modifier objects with the
        // definition.
        for(ModifierBase mb : tmp.modifiers) {
            result.add(mb);
        }
    }

    
    

    
    
}
