/*
 * Parses a named restriction set with RestrictionSetDefinitionRule and registers its restrictions
 * in the model under that name. Parser calls parse before addToModel.
 */
package parser.commands;

import exceptions.CwbGuiException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import model.Model;
import model.modifiers.DefinedRestrictionSetDefinition;
import model.schemas.PartSchema;

import parser.result.agent.ParsingResult;
import parser.rules.engine.Rule;
import parser.rules.restrictions.RestrictionSetDefinitionRule;

import tools.Logger;

public class SetCommand extends Command {

    private DefinedRestrictionSetDefinition set;

    public void addToModel(Model model) {
        // Skips registration when parse has not run, or when it threw before set was assigned.
        if (this.set != null)
            model.addDefinedRestictionset(this.set.getName(), this.set.getRestrictions());
    }

    @Override
    public PartSchema parse(List<Lexem> words) throws CwbGuiException {
        Rule rule = new RestrictionSetDefinitionRule();
        ParsingResult result = rule.parse(words);
        // A definition followed by extra lexems is rejected as a whole rather than partly
        // registered.
        if (result.lexems.size() > 0)
            throw new ParsingException("Applied rules weren't enough to parse given lexems!");

        Logger.normal(result.print());
        this.set = result.getDefinedRestrictionSet();
        return this.set;
    }
}
