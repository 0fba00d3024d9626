/*
 * Runs each job of the program end to end: options in Globals, loading agents and its errors,
 * strong and weak games, the computer as spoiler and duplicator, take-backs, hints on the move
 * buttons, restriction and relabelling, and the log file. restoreOptions puts back the options
 * file name, tips flag and layout after every test.
 */
package main;

import static games.GameFixture.EXAMPLE;
import static games.GameFixture.ends;
import static games.GameFixture.game;
import static games.GameFixture.load;
import static games.GameFixture.move;
import static games.GameFixture.names;
import static games.GameFixture.related;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import exceptions.building.AgentMissingException;
import exceptions.file.FileReadingException;

import games.BisimulationGame;
import games.BisimulationGame.State;
import games.GameFixture;
import games.components.ProcessState;
import games.moves.BisimulationMove;
import games.players.ComputerPlayer;
import gui.events.GameEndEvent;
import gui.windows.BisimulationPanel;
import gui.windows.MovesPanel;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.AbstractButton;

import model.Model;
import model.schemas.AgentSchema;

import org.junit.After;
import org.junit.Test;

import tools.Globals;
import tools.Logger;

/**
 * One test a job of the program, joined as MainWindow and the game window join them.
 */
public class JobsTest {

	/**
	 * Read when the test instance is built, before any test points FILE_NAME at a temporary file.
	 */
	private final String configFile = Globals.FILE_NAME;

	@After
	public void restoreOptions() {
		Globals.FILE_NAME = configFile;
		// Tips on and ISOMLAYOUT are the values each test starts from.
		Globals.showTips = true;
		Globals.layoutType = BisimulationPanel.ISOMLAYOUT;
	}

	/** The options file is read at start; bad layouts load as FR, malformed lines are skipped. */
	@Test
	public void startReadsTheOptionsFile() throws Exception {
		// cheats=0 turns tips off and layout=7 is out of range, so FR; the lines after it are
		// either skipped or also give FR, so the layout ends as FR.
		Globals.FILE_NAME = GameFixture.write("cheats=0\nlayout=7\nlayout=3=1\ncheats\nlayout=x\n").getPath();
		Globals.load();
		assertFalse(Globals.showTips);
		assertEquals(BisimulationPanel.FRLAYOUT, Globals.layoutType);
	}

	/** OK writes cheats= and layout=, and they are read back. */
	@Test
	public void optionsAreSavedAndLoaded() throws Exception {
		File file = GameFixture.write("");
		Globals.FILE_NAME = file.getPath();
		Globals.showTips = false;
		Globals.layoutType = 4;
		Globals.save();
		// Tips off are written as cheats=0, and the layout as its number.
		assertEquals("cheats=0\nlayout=4\n", new String(Files.readAllBytes(file.toPath())));
		// Both values change first, so only load can bring them back.
		Globals.showTips = true;
		Globals.layoutType = 0;
		Globals.load();
		assertFalse(Globals.showTips);
		assertEquals(4, Globals.layoutType);
	}

	/** Every agent is listed; comments are skipped; a command may span lines. */
	@Test
	public void agentsFileIsLoaded() throws Exception {
		// The appended command spans two lines and must still give agent M.
		Model model = load(EXAMPLE + "agent M =\n  m.0;\n");
		TreeSet<String> listed = new TreeSet<String>();
		for (AgentSchema agent : model.getAgents()) {
			assertTrue(agent.getLabel(), agent.getLabel().startsWith("Agent " + agent.getName() + " = "));
			listed.add(agent.getName());
		}
		// The set, the relabelling and the starred comment line give no agents, leaving nine
		// names.
		assertEquals(new TreeSet<String>(Arrays.asList("A", "B", "C", "D", "E", "F", "M", "P", "Q")), listed);
	}

	/** A syntax error, a missing file and a missing agent. */
	@Test
	public void loadingAndBuildingErrors() throws Exception {
		try {
			// The message must quote the command that fails to parse.
			load("agent A = a.;");
			fail();
		} catch (FileReadingException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("agent A = a."));
		}
		try {
			new Model().readFromFile(new File("no-such-file.cwb").getAbsolutePath());
			fail();
		} catch (FileNotFoundException e) {
		}
		// Loading accepts the undefined Nope; only building U fails, and an unknown name gives
		// null.
		Model model = load("agent U = a.Nope;");
		assertNull(model.getAgentStructure("Unknown"));
		try {
			model.getAgentStructure("U");
			fail();
		} catch (AgentMissingException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Nope"));
		}
	}

	/** A strong game between two players that the spoiler wins. */
	@Test
	public void strongGameBetweenTwoPlayers() throws Exception {
		Model model = load(EXAMPLE);
		// C and D both do a forever and are related; B chooses b or c with its a, so A and B are
		// not.
		assertTrue(related(game(model, "C", "D", true)));
		BisimulationGame game = game(model, "A", "B", true);
		assertFalse(related(game));
		assertEquals(1, game.getComponentA().getAvailableMoves().size());
		assertEquals(2, game.getComponentB().getAvailableMoves().size());
		List<GameEndEvent> ends = ends(game);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		// A, now at b.0 + c.0, plays b, which B at c.0 cannot answer, so one end event reports
		// them different.
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a -> c.0"));
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "b"));
		assertEquals(1, ends.size());
		assertFalse(ends.get(0).getSame());
	}

	/** The eps and visible moves over tau steps. */
	@Test
	public void weakGame() throws Exception {
		Model model = load(EXAMPLE);
		// P's tau counts in the strong game but is hidden in the weak one, where P offers eps and
		// a, with a reaching 0.
		assertFalse(related(game(model, "P", "Q", true)));
		BisimulationGame game = game(model, "P", "Q", false);
		assertTrue(related(game));
		assertTrue(names(game.getComponentA().getAvailableMoves()).containsAll(Arrays.asList("eps", "a")));
		assertEquals(" => 0", move(game.getComponentA().getAvailableMoves(), "a").getDestinationPrint());
	}

	/** The computer as spoiler. */
	@Test
	public void computerAsSpoilerWins() throws Exception {
		BisimulationGame game = game(EXAMPLE, "A", "B", true);
		List<GameEndEvent> ends = ends(game);
		ComputerPlayer cp = new ComputerPlayer(game);
		cp.setSpoiler(true);
		cp.moveMightBeRequired(null);
		// The computer's move waits for an answer; one answer with the same action name by the
		// other side must end the game as different.
		assertEquals(State.Move2, game.getState());
		BisimulationMove spoiler = game.getLastMove();
		if (game.getSide() == BisimulationGame.Side.Left)
			game.makeBMove(move(game.getComponentB().getAvailableMoves(), spoiler.getName()));
		else
			game.makeAMove(move(game.getComponentA().getAvailableMoves(), spoiler.getName()));
		assertEquals(1, ends.size());
		assertFalse(ends.get(0).getSame());

		// A game that ends at once leaves the computer no move to make.
		BisimulationGame over = game("agent Z = 0;", "Z", "Z", true);
		// The game is already over, so the computer must return without moving or failing.
		over.checkGameEnd();
		ComputerPlayer idle = new ComputerPlayer(over);
		idle.setSpoiler(true);
		idle.moveMightBeRequired(null);
	}

	/** A spoiler move taken back is not the computer's next choice. */
	@Test
	public void computerAsSpoilerAvoidsAMoveTakenBack() throws Exception {
		BisimulationGame game = game(EXAMPLE, "A", "B", true);
		ComputerPlayer cp = new ComputerPlayer(game);
		cp.setSpoiler(true);
		cp.moveMightBeRequired(null);
		BisimulationMove first = game.getLastMove();
		game.takeBackOneMove();
		assertEquals(State.Move2, game.getState());
		// After the take-back the computer is asked again and must choose a different move.
		assertNotEquals(first, game.getLastMove());
	}

	/** The computer answers every move, and a return to the start is noticed. */
	@Test
	public void computerAsDuplicatorAnswersAndRepetitionIsNoticed() throws Exception {
		BisimulationGame game = game(EXAMPLE, "C", "D", true);
		int[] repetitions = { 0 };
		game.addStateRepetitionListener(() -> repetitions[0]++);
		ComputerPlayer cp = new ComputerPlayer(game);
		cp.setSpoiler(false);
		cp.moveMightBeRequired(null);
		// The computer answers each a at once, so every round returns to Move1; after two rounds D
		// is back at D, a repeat of the start.
		for (int round = 0; round < 2; round++) {
			game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
			assertEquals(State.Move1, game.getState());
		}
		assertEquals(1, repetitions[0]);
	}

	/** Take back one move and three moves. */
	@Test
	public void movesAreTakenBack() throws Exception {
		BisimulationGame game = game(EXAMPLE, "C", "D", true);
		ProcessState startA = game.getComponentA().getProcessState();
		ProcessState startB = game.getComponentB().getProcessState();
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		// Only B's answer is undone: Move2, with B back at its start.
		game.takeBackOneMove();
		assertEquals(State.Move2, game.getState());
		assertEquals(startB, game.getComponentB().getProcessState());
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		// B leads and A answers; three take-backs also undo A's earlier move, so both are back at
		// the start in Move1.
		game.takebackThreeMoves();
		assertEquals(State.Move1, game.getState());
		assertEquals(startA, game.getComponentA().getProcessState());
		assertEquals(startB, game.getComponentB().getProcessState());
	}

	/** Hints on the moves, as the game window's move list shows them. */
	@Test
	public void hintsAreShownOnTheMoves() throws Exception {
		BisimulationGame game = game(EXAMPLE, "A", "B", true);
		MovesPanel left = new MovesPanel();
		game.getComponentA().addAvailableMovesChangeListener(left);
		// The panel listens to A's moves and to duplicator selection, as the game window wires it.
		game.addDuplicatorLeftMoveSelectionListener(left);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a -> c.0"));
		game.fireDuplicatorLeftMoveSelectedEvent();
		Map<String, String> tips = new HashMap<String, String>();
		for (Component c : left.getComponents())
			if (c instanceof AbstractButton)
				tips.put(((AbstractButton) c).getText(), ((AbstractButton) c).getToolTipText());
		// From b.0 + c.0 against c.0, b cannot be matched and c can; tooltips are read by button
		// text.
		assertEquals("immidate victory", tips.get("b -> 0"));
		assertEquals("in bisimulation", tips.get("c -> 0"));
	}

	/** Restricted actions are not offered, renamed ones are offered under their new names. */
	@Test
	public void restrictionAndRelabelling() throws Exception {
		Model model = load(EXAMPLE);
		// In E, A's a can only happen as the tau with 'a, since S restricts a; F offers a renamed
		// to x.
		assertEquals(Arrays.asList("tau"), names(game(model, "E", "E", true).getComponentA().getAvailableMoves()));
		assertEquals(Arrays.asList("x"), names(game(model, "F", "F", true).getComponentA().getAvailableMoves()));
	}

	/** One line per message in cwb-gui.log in the working folder. */
	@Test
	public void messagesAreLogged() throws Exception {
		// nanoTime makes the message unique; the newline is logged as a bar, keeping one line per
		// message, so the last line must end with both parts.
		String message = "logged " + System.nanoTime();
		Logger.error(message + "\nsecond line");
		List<String> lines = Files.readAllLines(new File("cwb-gui.log").toPath());
		assertTrue(lines.get(lines.size() - 1).endsWith(message + "|second line"));
	}
}
