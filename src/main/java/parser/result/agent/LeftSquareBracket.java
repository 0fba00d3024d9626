/*
 * Parse node for a [ lexem; it holds nothing, and merging an operand returns that operand in its
 * place.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

public class LeftSquareBracket extends ParsingResult {

    public LeftSquareBracket() {
        priority = 20;
    }
    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isLeftSquareBracket();
    }

    @Override
    public String print() {
        return null;
    }

}
