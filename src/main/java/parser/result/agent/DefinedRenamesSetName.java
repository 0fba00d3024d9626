/*
 * Represents a named rename set applied to a part, printed as (part)[name]. Building adds a
 * DefinedRenamesSetCall for the name to the modifiers and then builds the renamed part with them,
 * so the rename reaches that part's schema whether it becomes a state, a branch of a sum or a
 * member of a parallel junction. It cannot stand as the step of a prefix and throws
 * RenameCantBeCommunication there.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.building.RenameCantBeCommunication;
import exceptions.building.UpperMergeImpossibleException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.DefinedRenamesSetCall;
import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

public class DefinedRenamesSetName extends ParsingResult {

    public DefinedRenamesSetName() {
        priority = 45;
    }

    private String name;
    /**
     * The part the rename applies to; it stays null until an operand is merged, and print then
     * shows only the name.
     */
    private ParsingResult renamed;

    /**
     * First offers itself to the operand's upperMerge. Only if that is refused does the operand
     * become the renamed part, or get merged into the existing one; that inner merge's result
     * becomes the renamed part.
     */
    @Override
    protected ParsingResult _merge(ParsingResult other) {
        try {
            return other.upperMerge(this);
        } catch (UpperMergeImpossibleException e) {
            if(renamed==null) {
                renamed=other;
                return this;
            } else {
                renamed = renamed._merge(other);
            }
            return this;
        }
    }

    @Override
    public ParsingResult upperMerge(ParsingResult other)
        throws UpperMergeImpossibleException {
        // When a part is already attached, the offer is passed down to it and this node is still
        // the one returned; a refusal from that part propagates as UpperMergeImpossibleException.
        // Otherwise the offered node becomes the renamed part.
        if(renamed!=null) {
            renamed.upperMerge(other);
        } else {
            renamed=other;
        }
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        name=lexem.getAgentName();
    }

    @Override
    public String print() {
        // For example, renamed a.0 with name F prints as (a.0)[F].
        if(renamed!=null) {
            return new StringBuilder()
                .append("(")
                .append(renamed.print())
                .append(")")
                .append("[")
                .append(name)
                .append("]")
                .toString();
        } else {
            return name;
        }
    }

    @Override
    public String getDefiendRenameSetName() throws BuildingException {
        return name;
    }


    @Override
    public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers) throws BuildingException {
        throw new RenameCantBeCommunication("DEFINED_RENAME_SET_NAME","SET_NAME");
    }

    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
											ModifiersSet modifiers) throws BuildingException {
        // The modifiers object is changed in place; the sum and parallel nodes pass a fresh copy
        // per branch, so the rename stays within one branch there.
        modifiers.addRename(new DefinedRenamesSetCall(name));
        return renamed.getPartAsAlternative(state,modifiers);
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws BuildingException {
        modifiers.addRename(new DefinedRenamesSetCall(name));
        return renamed.getPartAsState(modifiers);
    }


    @Override
    public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
											ModifiersSet modifiers) throws BuildingException {
        modifiers.addRename(new DefinedRenamesSetCall(name));
        return renamed.getPartAsParrarel(state,modifiers);
    }


}
