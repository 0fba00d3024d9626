package model.modifiers;

import exceptions.building.BuildingException;

import java.util.Iterator;
import java.util.LinkedList;

import model.tools.ExpansionMonitor;

import tools.Logger;

/**
 * Set of modifiers of a process
 */
public class ModifiersSet {
    
    /**
     * Order matters: getRenamed and isRestricted walk from first to last, and addRename and
     * addRestriction prepend, so the newest modifier is applied first.
     */
    protected LinkedList<ModifierBase> modifiers = new LinkedList<ModifierBase>();

    public ModifiersSet() {
    }
    
    /**
     * A shallow copy: the list is new but the modifiers are shared.
     */
    public ModifiersSet(ModifiersSet other) {
        this();
        for(ModifierBase modifier : other.modifiers) {
            this.modifiers.add(modifier);
        }
    }
    
    /**
     * The first set's modifiers come first and are applied first. With first [b/a] and second
     * [c/b], "a" becomes "b" and then "c".
     */
    public ModifiersSet(ModifiersSet first, ModifiersSet second) {
        this(first);
        // !!! this is more complex than it seems as the order is important
        ModifiersSet tmp = new ModifiersSet(second);
        this.modifiers.addAll(tmp.modifiers); // the "second" modifiers are put behind the first ones
    }
    
    /**
     * Returns new ModifiersSet with defined sets expanded
     * 
     * @param monitor
     * @return
     * @throws BuildingException 
     */
    public ModifiersSet expandDefinedSetsCalls(ExpansionMonitor monitor) throws BuildingException {
        // Builds a new list and leaves this set unchanged. Modifiers spliced in from a defined set
        // are not expanded again in this pass.
        LinkedList<ModifierBase> tmp = new LinkedList<ModifierBase>();
        for(ModifierBase modifier : modifiers) {
            modifier.expandDefinedSetsCalls(monitor,tmp);
        }
        ModifiersSet ret = new ModifiersSet();
        ret.modifiers = tmp;
        return ret;
    }
    
    /**
     * Makes a copy of this set (the modifiers themselves are shared)
     * @return
     */
    public ModifiersSet copy() {
        return new ModifiersSet(this);
    }
    
    public void addRestriction(Restriction restriction) {
        modifiers.addFirst(restriction);
    }
    
    public void addRename(Rename rename) {
        modifiers.addFirst(rename);
    }
    
    /**
     * This method tells if communication name is restricted in this object or not
     * Returns the restriction or null
     * 
     * @param name
     * @return  the restriction of this communication or null
     */
    public Restriction isRestricted(String name) {
        
        // Wow, this is complex, we have to find out if we restricted this communication name
        // when iterating from last to first rename and restriction modifier

        // !!! we have to strip sign "'" as it appears in many definitions
        
        // !!! Attention: renames can modify restrictions - this makes the whole thing so difficult to implement as the order of the renames is important
        
        Iterator<ModifierBase> iter = modifiers.iterator();
        
        // A null or empty name is logged and counts as not restricted.
        if (name == null || name.equals("")) {
            Logger.error("Empty communication name");
            return null;
        }
        
        // A single leading quote is removed before any rename sees the name.
        String tmp = name.charAt(0) == '\'' ? name.substring(1) : name;

        while(iter.hasNext()) {
            ModifierBase modifier = iter.next();
            
            // The name is renamed step by step before each check, so each restriction sees the
            // name as renamed by every modifier up to itself. With [b/a, \b], "a" becomes "b" and
            // is restricted.
            tmp = modifier.applyRename(tmp);// !!!
            Restriction rest = modifier.isResticted(tmp);
        
            if (rest != null) {
                return rest;
            }
        }
        return null;
    }

    public String print() {
        StringBuffer sb = new StringBuffer();
        for(ModifierBase modifier : modifiers) {
            sb.append(modifier.print());
        }   
            
        return sb.toString();
    }
            
    /**
     * Given a state name return renamed version
     * 
     * @param name
     * @return
     */
    public String getRenamed(String name) {
        // An empty name is returned as it is, because charAt(0) below would throw on it. A null
        // name throws here.
        if (name.equals("")) {
            return name;
        }
        // !!! we have to preserve '
        String dash = name.charAt(0) == '\'' ? "'" : "";
        String ret = name.charAt(0) == '\'' ? name.substring(1) : name;
        for(ModifierBase modifier : modifiers) {
            ret = modifier.applyRename(ret);
        }
        return dash + ret;
    }

    /**
     * Is this modifier the same as other one?
     * @param obj
     * @return
     */
    @Override
    public boolean equals(Object obj) {
        // Sets are equal only when they hold equal modifiers in the same order.
        if (!(obj instanceof ModifiersSet)) {
            return false;
        }
        ModifiersSet other = (ModifiersSet) obj;
        if (this.modifiers.size() != other.modifiers.size()) {
            return false;
        }
        
        Iterator<ModifierBase> myIter = modifiers.iterator();
        Iterator<ModifierBase> otherIter = other.modifiers.iterator();
        
        while(myIter.hasNext()) {
            ModifierBase mine = myIter.next();
            ModifierBase his = otherIter.next();
            
            if (!mine.equals(his)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports empty modifiers set
     */
    public boolean empty() {
        if (modifiers.size() == 0) {
            return true;
        }
        return false;
    }
    
}
