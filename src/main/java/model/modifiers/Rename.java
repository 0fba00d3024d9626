package model.modifiers;

/**
 * Base class of any rename
 */
public abstract class Rename extends ModifierBase {
    
    /**
     * Redeclared abstract so every concrete rename must give value equality, applyRename and
     * print.
     */
    @Override
    public abstract boolean equals(Object obj);

    /**
     * Any rename implements this 
     */
    @Override
    public abstract String applyRename(String name);
    
    /**
     * Every rename has to implement this
     * @return
     */
    @Override
    public abstract String print();
}
