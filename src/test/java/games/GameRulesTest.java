/*
 * Drives games built by GameFixture through the calls the GUI makes, covering take-backs, end
 * detection in weak games, the repetition listener, duplicator hints and building a cyclic agent
 * with a parallel part, then asserts the resulting state, side and events.
 */
package games;

import static games.GameFixture.ends;
import static games.GameFixture.game;
import static games.GameFixture.move;
import static games.GameFixture.related;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import games.BisimulationGame.Side;
import games.BisimulationGame.State;
import games.players.ComputerPlayer;
import gui.events.GameEndEvent;

import java.util.List;

import model.Model;

import org.junit.Test;

/**
 * Rules of the games, driven as MainWindow and the game window drive them.
 */
public class GameRulesTest {

	@Test
	public void takeBackThreeMovesRestoresTheAnsweringSide() throws Exception {
		BisimulationGame game = game("agent A3 = a.b.c.0; agent B3 = a.b.c.0;", "A3", "B3", true);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "b"));
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "b"));
		// Of A a, B a, B b, A b, only the first move remains after taking back three, so the game
		// waits in Move2 with Left as the side.
		game.takebackThreeMoves();
		assertEquals(State.Move2, game.getState());
		assertEquals(Side.Left, game.getSide());
		// B answering that move completes the round, back in Move1.
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		assertEquals(State.Move1, game.getState());
	}

	@Test
	public void takeBackThreeMovesAfterOneMoveAsksTheComputerAgain() throws Exception {
		BisimulationGame game = game(GameFixture.EXAMPLE, "A", "B", true);
		ComputerPlayer cp = new ComputerPlayer(game);
		cp.setSpoiler(true);
		cp.moveMightBeRequired(null);
		// Only one move exists to take back here; the computer is asked again, so the game is once
		// more in Move2.
		game.takebackThreeMoves();
		assertEquals(State.Move2, game.getState());
	}

	@Test
	public void weakGameEndsWhenBothSidesCanOnlyIdle() throws Exception {
		BisimulationGame game = game("agent W1 = a.0; agent W2 = a.0;", "W1", "W2", false);
		game.getBisimulation(); // as the hints do
		List<GameEndEvent> ends = ends(game);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		// Both sides are now at 0 and can only idle, so exactly one end event fires, with the
		// agents the same.
		assertEquals(1, ends.size());
		assertTrue(ends.get(0).getSame());
	}

	@Test
	public void weakGameOfInertAgentsEndsAtItsStart() throws Exception {
		BisimulationGame game = game("agent I = (a.0)\\{a}; agent Z = 0;", "I", "Z", false);
		List<GameEndEvent> ends = ends(game);
		game.checkGameEnd();
		assertEquals(1, ends.size());
		assertTrue(ends.get(0).getSame());
	}

	@Test
	public void roundThatEndsTheGameCountsInTheHistory() throws Exception {
		BisimulationGame game = game("agent P = a.P + b.0; agent Q = a.Q + b.0;", "P", "Q", true);
		int[] repetitions = { 0 };
		game.addStateRepetitionListener(() -> repetitions[0]++);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "b"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "b"));
		game.takeBackOneMove();
		game.takeBackOneMove();
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a"));
		// The b round ended the game; after both take-backs the a round returns to P and Q,
		// already in the history, which must be reported once.
		assertEquals(1, repetitions[0]);
	}

	@Test
	public void duplicatorHintsUseEachLevelsRelation() throws Exception {
		Model model = GameFixture.load("agent C = a.C; agent D = a.a.D;"
				+ " agent L = a.b.c.0; agent R = a.b.c.0 + a.b.d.0; agent X = a.b.0; agent Y = a.c.0 + a.b.0;");
		BisimulationGame game = game(model, "C", "D", true);
		game.makeAMove(move(game.getComponentA().getAvailableMoves(), "a"));
		// C and D only ever do a, so B's a is labelled in bisimulation.
		assertEquals("in bisimulation", game.getBisimulation().getRightDupMoveLabel(
				move(game.getComponentB().getAvailableMoves(), "a"), game.getComponentA().getProcessState()));

		game = game(model, "L", "R", true);
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a -> b.d"));
		// A's a reaches b.c.0, which fails against b.d.0 one step later; in X and Y, b.0 against
		// c.0 fails at once.
		assertEquals("one move left", game.getBisimulation().getLeftDupMoveLabel(
				move(game.getComponentA().getAvailableMoves(), "a"), game.getComponentB().getProcessState()));

		game = game(model, "X", "Y", true);
		game.makeBMove(move(game.getComponentB().getAvailableMoves(), "a -> c"));
		assertEquals("immidate loss", game.getBisimulation().getLeftDupMoveLabel(
				move(game.getComponentA().getAvailableMoves(), "a"), game.getComponentB().getProcessState()));
	}

	@Test(timeout = 20000)
	public void cyclicAgentWithAParallelPartStarts() throws Exception {
		BisimulationGame game = game("agent X = a.X + b.(c.0 | d.0); agent Y = a.Y + b.(d.0 | c.0);", "X", "Y", true);
		assertNotNull(game.getComponentA().getAvailableMoves());
		assertTrue(related(game));
	}
}
