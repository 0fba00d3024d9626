/*
 * Leaf node for an agent name read from its lexem, which builds into an agent stub wherever it
 * appears: as a state of its own, as a member of a parallel junction, or as a communication of an
 * alternative junction. Merging anything into it leaves it unchanged.
 */
package parser.result.agent;

import exceptions.NotImplementedYet;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.schemas.AgentStubCommunicationSchema;
import model.schemas.AgentStubStateSchema;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

public class AgentName extends ParsingResult {

    public AgentName() {
        priority = 60;
    }

    private String name;

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        name=lexem.getAgentName();
    }

    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
            ModifiersSet modifiers) throws NotImplementedYet {
        // Inside a sum the name becomes a stub communication whose source is the junction and
        // which is registered on it; the stub is returned, not the junction.
        AgentStubCommunicationSchema ret=new AgentStubCommunicationSchema(name,modifiers);
        ret.setSource(state);
        state.addCommunication(ret);
        return ret;
    }


    @Override
    public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
        ModifiersSet modifiers) throws NotImplementedYet {
        // In a parallel junction the stub is added as one more state, and the junction itself is
        // returned.
        state.addState(new AgentStubStateSchema(name,modifiers));
        return state;
    }

    @Override
    public String print() {
        return name;
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers)
        throws NotImplementedYet {
        return new AgentStubStateSchema(name,modifiers);
    }

    @Override
    public String getAgentName() {
        return name;
    }
}
