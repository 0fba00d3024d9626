/*
 * Abstract base for the grammar rules: parse takes a lexem list and returns a result or throws,
 * and name labels the rule in logs and errors.
 */
package parser.rules.engine;

import exceptions.CwbGuiException;

import java.util.List;

import lexer.lexems.Lexem;

import parser.result.agent.ParsingResult;

public abstract class Rule {
	protected String name = "Rule";
	public abstract ParsingResult parse(List<Lexem> lexems) throws CwbGuiException;
	public String getName() { return name; }
}
