/*
 * Holds an agent definition, name = definition, and builds it into an AgentSchema. The first
 * operand merged becomes the name, the second the definition, and any further one is only logged
 * as an error.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.schemas.AgentSchema;

import tools.Logger;

public class Agent extends ParsingResult {

    public Agent() {
        priority = 10;
    }

    private ParsingResult definition, name;

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        if(name==null) {
            name=other;
            return this;
        }
        if (definition == null) {
            definition = other;
        } else {
            Logger.error("Agent has all fields already assigned");
        }
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.checkIfEqual();
    }

    @Override
    public String print() {
        return new StringBuilder()
            .append("Agent ")
            .append(name.print())
            .append(" = ")
            .append(definition.print())
            .toString();
    }

    @Override
    public AgentSchema getAgent() throws BuildingException {
        // Both name and definition must be set by now; the schema is given this parse node as well
        // as the agent name.
        AgentSchema ret=new AgentSchema(name.getAgentName(),this);
        // The definition starts from a fresh ModifiersSet, so no renames or restrictions carry in
        // from outside.
        ret.setState(definition.getPartAsState(new ModifiersSet()));
        return ret;
    }

}
