/*
 * Parse node for a comma lexem; merging returns the other operand in its place, so the comma never
 * stays in the built tree.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

public class Comma extends ParsingResult{

    public Comma() {
        priority = 20;
    }

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isComma();
    }

    @Override
    public String print() {
        return null;
    }

}
