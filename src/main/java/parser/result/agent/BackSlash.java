/*
 * Parse node for a backslash lexem with no content of its own: merging an operand returns that
 * operand, so this node drops out of the tree.
 */
package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

public class BackSlash extends ParsingResult {

    public BackSlash() {
        priority = 20;
    }

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isBackSlashLexem();
    }

    @Override
    public String print() {
        return null;
    }

}
