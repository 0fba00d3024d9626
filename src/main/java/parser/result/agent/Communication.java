/*
 * Leaf node for a communication name read from its lexem; merging leaves it unchanged. A plain
 * name builds only as a CommunicationSchema, the step of a prefix, while the zero name builds only
 * as a deadlock state or as a branch that adds nothing to a sum. Each other case among these three
 * build methods throws NotImplementedYet.
 */
package parser.result.agent;

import exceptions.NotImplementedYet;
import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;
import lexer.lexems.Zero;

import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.DeadlockStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

import tools.Logger;

public class Communication extends ParsingResult {

    public Communication() {
        priority = 46;
    }

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public ParsingResult _merge(ParsingResult other) {
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        name = lexem.getCommunicationName();
        Logger.low(name + " created");
    }

    @Override
    public String print() {
        return name;
    }

    @Override
    public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers) throws BuildingException {
        // Zero cannot be the step in front of a dot: for 0.a this throws NotImplementedYet.
        if(name.equals(Zero.ZERO)) {
            throw new NotImplementedYet();
        }
        return new CommunicationSchema(name,modifiers);

    }

    /**
     * As a branch, only zero is handled. Zero adds no step to the junction, so a + 0 behaves as
     * a, and the junction is returned. Other names throw.
     */
    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
											ModifiersSet modifiers) throws BuildingException {
        if(name.equals(Zero.ZERO)) {
            return state;
        }
        throw new NotImplementedYet();
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws NotImplementedYet  {
        if(name.equals(Zero.ZERO)) {
            // Standing alone, 0 becomes a deadlock state carrying the given modifiers.
            return new DeadlockStateSchema(modifiers);
        }
        throw new NotImplementedYet();
    }

}
