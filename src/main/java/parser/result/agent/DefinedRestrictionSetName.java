/*
 * Represents a named restriction set applied to a part, printed as (part)\name. Building adds a
 * DefinedRestrictionSetCall for the name to the modifiers and then builds the restricted part with
 * them, whether that part ends up as a state, a branch of a sum or a member of a parallel
 * junction. As a prefix step it throws RestrictionCantBeCommunication.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.building.RestrictionCantBeCommunication;
import exceptions.building.UpperMergeImpossibleException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.DefinedRestrictionSetCall;
import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

public class DefinedRestrictionSetName extends ParsingResult {

    public DefinedRestrictionSetName() {
        priority = 45;
    }

    /**
     * Null until the first operand is merged.
     */
    private ParsingResult restricted;
    private String name;

    /**
     * First offers itself to the operand's upperMerge. Only if that is refused does the operand
     * become the restricted part, or get merged into the existing one; that inner merge's result
     * becomes the restricted part.
     */
    @Override
    protected ParsingResult _merge(ParsingResult other) {
        try {
            // Lets the operand wrap this node if it can: a set-name operand with no part yet takes
            // this node as its part and is returned instead.
            return other.upperMerge(this);
        } catch (UpperMergeImpossibleException e) {
            if(restricted==null) {
                restricted=other;
                return this;
            } else {
                restricted = restricted._merge(other);
            }
            return this;
        }
    }

    @Override
    public ParsingResult upperMerge(ParsingResult other)
        throws UpperMergeImpossibleException {
        // If a part is attached, the offer goes on down to it while this node stays the one
        // returned; otherwise the offered node becomes the restricted part.
        if(restricted!=null) {
            restricted.upperMerge(other);
        } else {
            restricted=other;
        }
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        name=lexem.getAgentName();
    }

    /**
     * Prints (restricted)\name when restricted is set, e.g. (A)\L; otherwise just the name.
     */
    @Override
    public String print() {
        if(restricted!=null) {
            return new StringBuilder().append("(").append(restricted.print()).append(")")
                .append("\\")
                .append(name)
                .toString();
        } else {
            return name;
        }
    }

    @Override
    public String getDefiendRestrictionSetName() throws BuildingException {
        return name;
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws BuildingException  {
        // Added before the part is built, so a junction the part creates already has the
        // restriction in its modifiers.
        modifiers.addRestriction(new DefinedRestrictionSetCall(name));
        return restricted.getPartAsState(modifiers);
    }


    @Override
    public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers) throws BuildingException {
        // Thrown when this node sits where an action is needed, such as the left side of a prefix
        // dot.
        throw new RestrictionCantBeCommunication(name);
    }

    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
                                           ModifiersSet modifiers) throws BuildingException {
        modifiers.addRestriction(new DefinedRestrictionSetCall(name));
        return restricted.getPartAsAlternative(state,modifiers);
    }


    @Override
    public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
                                        ModifiersSet modifiers) throws BuildingException {
        modifiers.addRestriction(new DefinedRestrictionSetCall(name));
        return restricted.getPartAsParrarel(state,modifiers);
    }

}
