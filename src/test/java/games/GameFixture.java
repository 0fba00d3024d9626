package games;

import games.moves.BisimulationMove;
import gui.events.GameEndEvent;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import model.CommunicationElement;
import model.Model;
import model.StateElement;

/**
 * Loads agents files and builds games as MainWindow and the game window join them.
 */
public class GameFixture {

	public static final String EXAMPLE = "* two agents that are not bisimilar\n"
			+ "agent A = a.(b.0 + c.0);\nagent B = a.b.0 + a.c.0;\nagent C = a.C;\nagent D = a.a.D;\n"
			+ "set S = {a,b};\nrelabel R = [x/a];\nagent E = (A | 'a.0)\\S;\nagent F = A[R];\n"
			+ "agent P = tau.a.0;\nagent Q = a.0;\n";

	public static File write(String text) throws Exception {
		File file = File.createTempFile("agents", ".cwb");
		file.deleteOnExit();
		FileWriter out = new FileWriter(file);
		out.write(text);
		out.close();
		return file;
	}

	public static Model load(String text) throws Exception {
		Model model = new Model();
		model.readFromFile(write(text).getPath());
		return model;
	}

	/** Builds the game as GO does, with the game window's getAllElements before initGame. */
	public static BisimulationGame game(Model model, String left, String right, boolean strong) throws Exception {
		BisimulationGame game = strong
				? new StrongBisimulationGame(model.getAgentStructure(left), model.getAgentStructure(right))
				: new WeakBisimulationGame(model.getAgentStructure(left), model.getAgentStructure(right));
		game.getComponentA().getAllElements(new ArrayList<StateElement>(), new ArrayList<CommunicationElement>());
		game.getComponentB().getAllElements(new ArrayList<StateElement>(), new ArrayList<CommunicationElement>());
		game.initGame();
		return game;
	}

	public static BisimulationGame game(String text, String left, String right, boolean strong) throws Exception {
		return game(load(text), left, right, strong);
	}

	/** Whether the bisimulation relates the game's current positions. */
	public static boolean related(BisimulationGame game) {
		return game.getBisimulation().areInRelation(game.getComponentA().getProcessState(),
				game.getComponentB().getProcessState());
	}

	/** The game's end events, collected from now on. */
	public static List<GameEndEvent> ends(BisimulationGame game) {
		List<GameEndEvent> ends = new ArrayList<GameEndEvent>();
		game.addGameEndListener(ends::add);
		return ends;
	}

	/** Names of the moves, in order. */
	public static List<String> names(List<BisimulationMove> moves) {
		List<String> ret = new ArrayList<String>();
		for (BisimulationMove move : moves)
			ret.add(move.getName());
		return ret;
	}

	/** The move whose name and printed destination start with the given text, e.g. "a -> b". */
	public static BisimulationMove move(List<BisimulationMove> moves, String text) {
		for (BisimulationMove move : moves)
			if ((move.getName() + move.getDestinationPrint()).startsWith(text))
				return move;
		throw new AssertionError("no move " + text + " in " + names(moves));
	}
}
