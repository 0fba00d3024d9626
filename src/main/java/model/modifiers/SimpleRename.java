/*
 * Replaces one exact name with another. It is used alone or as a member of a MultipleRename, which
 * indexes it by its before and after values.
 */
package model.modifiers;

import tools.Logger;

/**
 * A simple rename
 */
public class SimpleRename extends Rename {
    
    private String before;
    private String after;

    public SimpleRename(String before, String after) {
        this.before = before;
        this.after = after;
        
        // Null values are only logged; the object is still built with them.
        if ((before == null) || (after == null)) {
            Logger.error("Trying to create strange rename");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof SimpleRename)) {
            return false;
        } else {
            SimpleRename other = (SimpleRename)obj;
            if (this.before.equals(other.before) && this.after.equals(other.after)) {
                return true;
            }
            return false;
        }        
    }

    @Override
    public String applyRename(String name) {
        // Matching is exact and case-sensitive. With before "a" and after "b", "a" gives "b", but
        // "'a" comes back unchanged, so callers strip the quote first.
        if (this.before.equals(name)) {
            return after;
        }
        return name;
    }

    @Override
    public String print() {
        // Printed as after/before: before "a" and after "b" print as "b/a".
        return after + "/" + before;
    }

    public String getBefore() {
        return before;
    }

    /**
     * Changing before or after once this rename is inside a MultipleRename leaves that set's hash
     * indexes keyed by the old values.
     */
    public void setBefore(String before) {
        this.before = before;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    @Override
    public SimpleRename copy() {
        return new SimpleRename(this.before, this.after);
    }
    
}
