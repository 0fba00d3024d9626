/*
 * Loads small agents texts and checks building rules: the order of modifiers, where one command
 * ends and the next starts, 0 as a summand, relabelled copies beside their source, printed labels,
 * repeated collection of elements and how restriction applies when steps are compared.
 */
package model;

import static games.GameFixture.game;
import static games.GameFixture.load;
import static games.GameFixture.names;
import static games.GameFixture.related;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import games.BisimulationGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Rules of loading and building agents.
 */
public class LoadingRulesTest {

	@Test
	public void modifiersApplyInTheOrderWritten() throws Exception {
		// Restriction applies first, removing a before the relabelling could rename it, so B has
		// no moves and relates to 0.
		BisimulationGame game = game("agent A = a.0; agent B = A\\{a}[b/a]; agent Z = 0;", "B", "Z", true);
		assertTrue(game.getComponentA().getAvailableMoves().isEmpty());
		assertTrue(related(game));

		// a becomes b through R, then c, matching Yc.
		game = game("agent A = a.0; relabel R = [b/a]; agent B2 = A[R][c/b]; agent Yc = c.0;", "B2", "Yc", true);
		assertEquals(Arrays.asList("c"), names(game.getComponentA().getAvailableMoves()));
		assertTrue(related(game));
	}

	@Test
	public void textAfterTheLastSemicolonStartsTheNextCommand() throws Exception {
		// B begins on A's line after its semicolon and runs to the next; the starred line is a
		// comment, so only two agents load.
		Model model = load("agent A = a.0; agent B = a.0\n + b.0;\n* agent X = x.0;\n");
		assertEquals(2, model.getAgents().size());
		assertTrue(related(game(model, "B", "B", true)));
		assertEquals(2, game(model, "B", "B", true).getComponentA().getAvailableMoves().size());
	}

	@Test
	public void zeroSummandIsInaction() throws Exception {
		Model model = load("agent A = a.0 + 0; agent C = 0 + a.0; agent D = a.(b.0 + 0);"
				+ " agent Q = a.0; agent QB = a.b.0;");
		// Dropping each 0 summand leaves one a move and a relation to the agent without it.
		for (String[] pair : new String[][] { { "A", "Q" }, { "C", "Q" }, { "D", "QB" } }) {
			BisimulationGame game = game(model, pair[0], pair[1], true);
			assertTrue(pair[0], related(game));
			assertEquals(Arrays.asList("a"), names(game.getComponentA().getAvailableMoves()));
		}
	}

	@Test
	public void relabelledCopyBesideTheSameNameIsKept() throws Exception {
		// Both Coin and its relabelled copy stay as summands, giving head and tail.
		BisimulationGame game = game("agent Coin = head.0; agent Flip = Coin + Coin[tail/head];"
				+ " agent HT = head.0 + tail.0;", "Flip", "HT", true);
		assertEquals(2, game.getComponentA().getAvailableMoves().size());
		assertTrue(related(game));
	}

	@Test
	public void labelsKeepTheBracketsTheyNeed() throws Exception {
		Model model = load("agent A = a.(b.0 + c.0); agent B = b.0; set S = {a};"
				+ " agent E = (A | 'a.0)\\S; agent R1 = (A | B)[c/a]; agent P1 = (a.0 + b.0) | c.0;"
				+ " agent G = x.0 + a.(b.0 | c.0);");
		// Sums and parallel parts print in reverse order, with brackets kept where a sum or
		// parallel sits under a prefix, another operator or a modifier.
		assertEquals("Agent A = a.(c.0 + b.0)", model.getAgent("A").getLabel());
		assertEquals("Agent E = ('a.0 | A)\\S", model.getAgent("E").getLabel());
		assertEquals("Agent R1 = (B | A)[c/a]", model.getAgent("R1").getLabel());
		assertEquals("Agent P1 = c.0 | (b.0 + a.0)", model.getAgent("P1").getLabel());
		BisimulationGame game = game(model, "G", "G", true);
		assertEquals("(a.(c.0|b.0) + x.0)", game.getComponentA().getProcessState().getLabel());
	}

	@Test
	public void parallelBranchesAreCollectedAgainAfterClearAddition() throws Exception {
		AgentElement agent = load("agent G = a.(b.0 | c.0);").getAgentStructure("G");
		List<StateElement> first = new ArrayList<StateElement>(), second = new ArrayList<StateElement>();
		agent.getAllElements(first, new ArrayList<CommunicationElement>());
		// clearAddition must undo whatever the first collection marked, so the second finds the
		// same states.
		agent.clearAddition();
		agent.getAllElements(second, new ArrayList<CommunicationElement>());
		assertEquals(first, second);
	}

	@Test
	public void stepsResolveTheirModifiersWhenCompared() throws Exception {
		List<CommunicationElement> comms = new ArrayList<CommunicationElement>();
		load("agent G = (a.0 | 'a.0)\\a;").getAgentStructure("G").getAllElements(new ArrayList<StateElement>(), comms);
		CommunicationElement a = null, coA = null;
		for (CommunicationElement comm : comms) {
			// Unnamed steps have no complement name; the named ones are a and its complement.
			if (comm.getName().equals(""))
				assertEquals("", comm.getComplementaryName());
			else if (comm.getName().equals("a"))
				a = comm;
			else
				coA = comm;
		}
		// checkRestriction must match a against its complement.
		assertTrue(a.checkRestriction(coA));
	}
}
