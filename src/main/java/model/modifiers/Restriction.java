/*
 * Hides one communication name. ModifiersSet.isRestricted asks each modifier in turn and stops at
 * the first restriction that matches the name as renamed so far.
 */
package model.modifiers;

/**
 * A simple restricition
 */
public class Restriction extends ModifierBase {

    protected String communicationName;
    
    public Restriction(String communicationName) {
        this.communicationName = communicationName;
    }
    
    @Override
    public String print() {
        return "\\" + communicationName;
    }

    public String getCommunicationName() {
        return communicationName;
    }

    /**
     * Is this modifier the same as other one?
     * @param obj
     * @return
     */
    @Override
    public boolean equals(Object obj) {
        // Equality compares names exactly as written, including a leading quote, while matching
        // below ignores that quote.
        if ((obj == null) || !(obj instanceof Restriction)) {
            return false;
        } else {
            return this.communicationName.equals(((Restriction) obj).communicationName);
        }
    }

    @Override
    public Restriction isResticted(String name) {
        String tmp = name;
        
        // A leading ' is stripped from both names, so 'a and a match. Both names must be
        // non-empty, since charAt(0) is read; ModifiersSet.isRestricted rejects empty names before
        // calling.
        if (name.charAt(0) == '\'') {
            tmp = name.substring(1);
        }  
        String tmp2 = this.communicationName;
        if (tmp2.charAt(0) == '\'') {
            tmp2 = tmp2.substring(1);
        }
        
        if (tmp.equals(tmp2)) {
            return this;
        }
        return null;
    }

    @Override
    public Restriction copy() {
        return new Restriction(this.communicationName);
    }
    
}
