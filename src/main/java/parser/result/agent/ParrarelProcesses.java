/*
 * Represents a parallel composition of processes joined by |, kept in merge order, and builds them
 * into one ParrarelJunctionStateSchema. Each member is built into that same junction with its own
 * copy of the incoming modifiers, so a nested | adds its members directly instead of nesting a
 * junction. A parallel composition may not be a branch of a sum; that case throws
 * ForbiddenException.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.building.ForbiddenException;
import exceptions.parsing.ParsingException;

import java.util.ArrayList;
import java.util.List;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

import tools.Logger;

public class ParrarelProcesses extends ParsingResult {

    public ParrarelProcesses() {
        priority = 35;
    }

    private List<ParsingResult> parrarels = new ArrayList<ParsingResult>(2);

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        parrarels.add(other);
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isPipeLexem();
        Logger.low("| created");
    }

    @Override
    public String print() {
        StringBuffer sb = new StringBuffer();

        // The separator is empty before the first member and " | " after it, so a, b, c print as a
        // | b | c.
        String sep = "";

        for (ParsingResult parrarel : parrarels) {
            // A sum binds more loosely than "|".
            sb.append(sep + (parrarel instanceof AlternativeCommunication ? "(" + parrarel.print() + ")" : parrarel.print()));
            sep = " | ";
        }

        return sb.toString();
    }

    @Override
    public  ParrarelJunctionStateSchema getPartAsParrarel(
        ParrarelJunctionStateSchema state, ModifiersSet modifiers)
        throws  BuildingException {
        mergeParrarel(state,modifiers);
        return state;
    }

    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
                                           ModifiersSet modifiers) throws BuildingException {
        throw new ForbiddenException("parrarel junction");
    }

    private void mergeParrarel(ParrarelJunctionStateSchema state, ModifiersSet modifiers)
        throws  BuildingException {
        for(ParsingResult parrarel:parrarels) {
            ModifiersSet tmp=new ModifiersSet(modifiers);
            parrarel.getPartAsParrarel(state,tmp);
        }
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws  BuildingException {
        // Standing alone, the composition gets a fresh junction carrying the modifiers, and each
        // member then receives its own copy of them.
        return getPartAsParrarel(new ParrarelJunctionStateSchema(modifiers),modifiers);
    }
}
