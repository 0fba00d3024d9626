/*
 * Parses an agent definition from the lexems that follow the command word, then adds the resulting
 * schema to the model.
 */
package parser.commands;

import exceptions.CwbGuiException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import model.Model;
import model.schemas.AgentSchema;

import parser.result.agent.ParsingResult;
import parser.rules.AgentRule;
import parser.rules.engine.Rule;

import tools.Logger;

public class AgentCommand extends Command {

    private AgentSchema agentSchema;

    @Override
    public AgentSchema parse(List<Lexem> words) throws CwbGuiException, ParsingException {
        Rule rule = new AgentRule();
        ParsingResult result = rule.parse(words);
        // Any lexem that AgentRule leaves unconsumed means the input was not a complete agent
        // definition, so the command fails instead of storing a partial schema.
        if (result.lexems.size() > 0)
            throw new ParsingException("Applied rules weren't enough to parse given lexems!");

	Logger.normal(result.print());
        this.agentSchema = result.getAgent();
        return this.agentSchema;
    }

    @Override
    public void addToModel(Model model) {
        // Adds nothing when parse has not stored a schema.
        if (this.agentSchema != null)
            model.addAgent(agentSchema);
    }
}
