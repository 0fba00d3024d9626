package parser.result.agent;

import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

public class CommunicationRestriction extends ParsingResult {

    public CommunicationRestriction() {
        priority = 20;
    }

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        return other;
    }

    /**
     * Accepts the same backslash lexem as BackSlash. Merging passes the operand through unchanged.
     */
    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {

        lexem.isBackSlashLexem();

    }

    @Override
    public String print() {
        return null;
    }

}
