/*
 * Placeholder node holding a list of lexems; merging an operand returns that operand, so it is
 * replaced by whatever is merged into it. Its checkLexem and print only log an error and are not
 * expected to be reached.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import tools.Logger;

public class Empty extends ParsingResult {

    public Empty(List<Lexem> lexems) {
        priority = 10;
        this.lexems = lexems;
    }

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        Logger.error("Empty:checkLexem shoudn't be called at all!");
    }

    @Override
    public String print() {
        Logger.error("Empty:print shoudn't be called at all!");
        return null;
    }
}
