package parser;

import exceptions.CwbGuiException;
import exceptions.file.FileException;
import exceptions.file.FileReadingException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import lexer.Lexer;
import lexer.lexems.Lexem;

import model.Model;

import parser.commands.Command;

import tools.Logger;

public class Parser {

	/**
	 * Metoda pro nacteni cmd souboru
	 * 
	 * @param path
	 *            Cesta k souboru
	 * @param model
	 *            Model, do ktereho se nacitanou cast pridava
	 * @return true - pokud se podarilo soubor nacist
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws FileException
	 */
	public boolean readFile(String path, Model model) throws FileException,
			FileNotFoundException, IOException {

		// The reader is opened outside the try, so a missing file propagates as
		// FileNotFoundException.
		FileReader fr = new FileReader(path);
		BufferedReader br = new BufferedReader(fr);

		StringBuffer command = new StringBuffer();
		String tmp;

		try {
			// Lines starting with '*' are skipped. Lines without ';' are joined with a space.
			// Every ';' ends one command, so one line may run several.
			while ((tmp = br.readLine()) != null) {
				/* Preskakujeme radky s komentarem */
				if (tmp.startsWith("*")) {
					continue;
				}
				/* Dokud nejsme na konci prikazu pridavame do bufferu command. */
				if (!tmp.contains(";")) {
					command.append(tmp);
					command.append(" ");
					continue;
				}
				/* Jinak vystrihneme cely prikaz. */
				do {
					// Takes the text before the first ';' and keeps the rest for the next pass of
					// the loop; what follows the last ';' starts the next command.
					String tmp1 = tmp.substring(0, tmp.indexOf(';'));
					tmp = tmp.substring(tmp.indexOf(';') + 1);
					command.append(tmp1);

					readCommand(command.toString(), model);
					command = new StringBuffer();

				} while (tmp.contains(";"));
				command.append(tmp);
				command.append(" ");
			}

			return true;

		} catch (CwbGuiException e) {
			Logger.error(e.getMessage());
			// The failure is wrapped with the command text buffered so far. The reader is closed
			// in finally on every path.
			throw new FileReadingException(command.toString(), e);
		} finally {
			br.close();
		}
	}

	/**
	 * Metoda pro zpracovani jednoho prikazu. Tato metoda slouzi take pro
	 * zpracovani prikazu z prikazove radky
	 * 
	 * @param cmd
	 *            retezec obsahujici prikaz
	 * @param model
	 *            model do ktereho se novy agent pridava
	 * @return true - prirazeni se podarilo | false - neplatny prikas
	 * @throws CwbGuiException
	 */
	public boolean readCommand(String cmd, Model model) throws CwbGuiException {
		Logger.normal(cmd);
		List<Lexem> parsed = Lexer.parseLine(cmd);

		for (Iterator<Lexem> iter = parsed.iterator(); iter.hasNext();)
			Logger.low(iter.next().getLexemName());

		// The first lexem selects the command and the rest go to its parse. An empty lexem list
		// makes get(0) throw. An unknown command returns false.
		Command command = Command.getCommand(parsed.get(0));
		if (command == null)
			return false;

		command.parse(parsed.subList(1, parsed.size()));
		command.addToModel(model);

		return true;
	}
}
