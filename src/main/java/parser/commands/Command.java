package parser.commands;

import exceptions.CwbGuiException;
import exceptions.parsing.ExpectedCommunicationCommandException;

import java.util.List;

import lexer.lexems.Lexem;

import model.Model;
import model.schemas.PartSchema;

public abstract class Command {


	/**
	 * Command keywords are matched case-sensitively against the first lexem's communication name.
	 */
	private static String	AGENT		= "agent";
	private static String	SET			= "set";
	private static String	RELABEL		= "relabel";


	/**
	 * Returns a new command for the keyword. Returns null for an unknown keyword, and also when
	 * getCommunicationName throws ExpectedCommunicationCommandException.
	 */
	public static Command getCommand(Lexem lexem) {
		try {

			if (AGENT.equals(lexem.getCommunicationName())) {
				return new AgentCommand();

			} else if (RELABEL.equals(lexem.getCommunicationName())) {
				return new RelabelCommand();

			} else if (SET.equals(lexem.getCommunicationName())) {
				return new SetCommand();

			}
		} catch (ExpectedCommunicationCommandException e) {
			return null;
		}
		return null;

	}

	/**
	 * Metoda pro naparsovani dilku. Ziskane informace ulozi do interni promenne
	 * tridy.
	 * 
	 * @param words
	 * @return prislusny dilek vysledneho modelu, vzniklý z naparsovaneho
	 *         prikazu
	 * @throws CwbGuiException
	 */
	public abstract PartSchema parse(List<Lexem> words) throws CwbGuiException;

	/**
	 * Metoda pro pridani naparsovaneho dilku do modelu
	 * 
	 * @param model
	 *            do ktereho se dany dilek prida
	 */
	public abstract void addToModel(Model model);
}
