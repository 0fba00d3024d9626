/*
 * Builds JUNG graphs from weak game components with ShapeFactory.addFromModelForJUNG before
 * initGame and counts their vertices and edges.
 */
package gui.visual;

import static games.GameFixture.load;
import static org.junit.Assert.assertEquals;

import edu.uci.ics.jung.graph.impl.SparseGraph;

import games.BisimulationGame;
import games.WeakBisimulationGame;

import model.Model;

import org.junit.Test;

/**
 * The game window's graphs, built as BisimulationPanel builds them before initGame.
 */
public class ShapeFactoryTest {

	@Test
	public void agentWithoutMovesGetsItsVertex() throws Exception {
		Model model = load("agent T = tau.0; agent Z = 0; agent L = L;");
		BisimulationGame game = new WeakBisimulationGame(model.getAgentStructure("T"), model.getAgentStructure("Z"));
		// T's tau step gives its start and 0 as two vertices; Z has no moves, yet still gets one
		// vertex and no edges.
		assertEquals(2, ShapeFactory.addFromModelForJUNG(new CwbEdgeStringer(), game.getComponentA()).numVertices());
		SparseGraph right = ShapeFactory.addFromModelForJUNG(new CwbEdgeStringer(), game.getComponentB());
		assertEquals(1, right.numVertices());
		assertEquals(0, right.numEdges());

		// L only calls itself and has no action, so its graph is a single vertex.
		game = new WeakBisimulationGame(model.getAgentStructure("L"), model.getAgentStructure("L"));
		assertEquals(1, ShapeFactory.addFromModelForJUNG(new CwbEdgeStringer(), game.getComponentA()).numVertices());
	}
}
