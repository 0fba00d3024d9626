/*
 * Parses a named relabel set with RenamesSetDefinitionRule and registers its renames in the model
 * under that name.
 */
package parser.commands;

import exceptions.CwbGuiException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import model.Model;
import model.modifiers.DefinedRenameSetDefinition;

import parser.result.agent.ParsingResult;
import parser.rules.engine.Rule;
import parser.rules.renames.RenamesSetDefinitionRule;

import tools.Logger;

public class RelabelCommand extends Command {

    private DefinedRenameSetDefinition set;

    public void addToModel(Model model) {
        // Does nothing unless parse has already succeeded, because set stays null until then.
        if (this.set != null)
            model.addDefinedRenameset(this.set.getName(), this.set.getRenames());
    }

    @Override
    public DefinedRenameSetDefinition parse(List<Lexem> words) throws CwbGuiException {
        Rule rule = new RenamesSetDefinitionRule();
        ParsingResult result = rule.parse(words);
        // Leftover lexems mean the rule did not consume the whole definition, and this is reported
        // as a ParsingException.
        if (result.lexems.size() > 0)
            throw new ParsingException("Applied rules weren't enough to parse given lexems!");

	Logger.normal(result.print());
        this.set = result.getDefinedRenameSet();
        return this.set;
    }
}
