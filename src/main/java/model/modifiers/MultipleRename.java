/*
 * Groups several simple renames that act as one step: a name is looked up by its "before" value
 * and, if found, replaced by that rename's "after" value. The renames list keeps insertion order
 * for printing and copying. renamesByBefore serves lookups and equality. renamesByAfter indexes
 * renames by their target name and is only filled here.
 */
package model.modifiers;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A multiple rename
 */
public class MultipleRename extends Rename {
    
    private ArrayList<SimpleRename> renames = new ArrayList<SimpleRename>() ;
    private Hashtable<String,ArrayList<SimpleRename>> renamesByAfter = new Hashtable<String, ArrayList<SimpleRename>>();
    /**
     * Holds one entry per "before" name. Adding a second rename with the same "before" replaces
     * the first one here, while both stay in the renames list.
     */
    private Hashtable<String,SimpleRename> renamesByBefore = new Hashtable<String, SimpleRename>();

    @Override
    public String print() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        String separator = "";
        for (Rename rename : renames) {
            sb.append(separator);
            sb.append(rename.print());
            separator = ",";
        }
        sb.append("]");
        return sb.toString();
    }
    
    
    @Override
    public String applyRename(String name) {
        if (renamesByBefore.containsKey(name)) {
            // Only one member rename applies, so renames do not chain. With b/a and c/b, "a"
            // becomes "b", not "c", in this single step.
            return renamesByBefore.get(name).applyRename(name);
        } else {
            return name;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof MultipleRename)) {
            return false;
        }
        MultipleRename other = (MultipleRename) obj;
        
        // Only the before-to-after mapping is compared, so order does not matter: [b/a,d/c] equals
        // [d/c,b/a].
        if (this.renamesByBefore.size() != other.renamesByBefore.size()) {
            return false;
        }

        for(String before : renamesByBefore.keySet()) {
            SimpleRename otherRename = other.renamesByBefore.get(before);
            if (otherRename == null) {
                return false;
            } 
            if (!renamesByBefore.get(before).getAfter().equals( otherRename.getAfter())) {
                return false;
            }
        }
        
        return true;
    }

    public void addRename(SimpleRename rename) {
        renames.add(rename);
        
        renamesByBefore.put(rename.getBefore(), rename);
        
        ArrayList<SimpleRename> list = renamesByAfter.get(rename.getAfter());
        if (list == null) {
            list = new ArrayList<SimpleRename>();
            renamesByAfter.put(rename.getAfter(), list);
        }
        list.add(rename);
    }
    
    @Override
    public MultipleRename copy() {
        MultipleRename ret = new MultipleRename();
        for(SimpleRename rename : renames) {
            // Each SimpleRename is copied, so calling its setters on the copy leaves this set's
            // members untouched.
            ret.addRename(rename.copy());
        }
        return ret;
    }
    
    @Override
    public boolean isMergable() {
        return true;
    }


    
}
