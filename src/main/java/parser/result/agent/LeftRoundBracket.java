/*
 * Parse node for a ( lexem; merging returns the merged operand, so the bracket itself never
 * survives into the tree that gets built.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

public class LeftRoundBracket extends ParsingResult {

    public LeftRoundBracket() {
        priority = 20;
    }

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isLeftRoundBracketLexem();
    }

    @Override
    public String print() {
        return null;
    }

}
