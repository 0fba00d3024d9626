/*
 * Stands for a use of a named rename set inside a process's modifiers. Before renames are applied,
 * ModifiersSet.expandDefinedSetsCalls asks it to replace itself with the MultipleRename registered
 * under its name in the expansion monitor.
 */
package model.modifiers;

import exceptions.building.RenameSetDefinitonMissingException;

import java.util.LinkedList;

import model.tools.ExpansionMonitor;

import tools.Logger;

/**
 * Represents a application of defined renames set
 */
public class DefinedRenamesSetCall extends Rename {

    private String name;

    public DefinedRenamesSetCall(String name) {
        this.name = name;
    }
    
    /**
     * Reaching this means expansion was skipped. The error is logged and the name is left
     * unchanged, so getRenamed and isRestricted carry on as if this entry renamed nothing.
     */
    @Override
    public String applyRename(String name) {        
       // should have been expanded before, so only report it and return the name unchanged
       Logger.error("Defined rename set " + this.name + " was asked to rename " + name);
       return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DefinedRenamesSetCall)) {
            return false;
        }
        
        // Two calls are equal only when they name the same set.
        return name.equals(((DefinedRenamesSetCall)obj).name);
    }

    @Override
    public String print() {
        return "[" + name + "]";
    }

    @Override
    public ModifierBase copy() {
        return new DefinedRenamesSetCall(this.name);
    }

    @Override
    public void expandDefinedSetsCalls(ExpansionMonitor monitor, LinkedList<ModifierBase> result) throws RenameSetDefinitonMissingException {
        // The registered MultipleRename itself is added, so the expanded list shares that object
        // with the definition.
        MultipleRename mr = monitor.definedRenameSets.get(name);
        // An unknown set name stops the expansion with an exception instead of dropping the call.
        if (mr == null) {
            throw new RenameSetDefinitonMissingException(name);
        }
        result.add(mr);
    }

    
    
}
