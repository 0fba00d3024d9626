/*
 * Computes the moves of one process state in the strong game. Every communication of every active
 * state becomes a simple move. A simple move also pairs with each complementary move offered by an
 * earlier active state to form a double move. Restricted moves are dropped and the rest are cached
 * in the state, so later calls return the cached list. The weak component builds temporary
 * instances from a ProcessState to reuse this.
 */
package games.components;

import games.graph.GameGraph;
import games.moves.BisimulationMove;
import games.moves.DoubleBisimulationMove;
import games.moves.SimpleBisimulationMove;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import model.AgentElement;
import model.CommunicationElement;
import model.StateElement;

/**
 * Represent one agent in a bisimulation game.
 */
public class StrongBisimulationComponent extends BisimulationComponent {

	public StrongBisimulationComponent(AgentElement structure) {
		super(structure);

	}

	public StrongBisimulationComponent(ProcessState state) {
		// structure stays null here, so only members working from processState can be used.
		super(null);
		this.processState = state;
	}

	public List<SimpleBisimulationMove> getSimpleMoves() {
		List<SimpleBisimulationMove> tmp = new ArrayList<SimpleBisimulationMove>();
		for (StateElement activeState : processState.getActiveStates()) {

			List<CommunicationElement> comms = activeState
					.getCommunications();
			for (CommunicationElement ce : comms) {
				for (CommunicationElement element : ce
						.getCommunicationElements()) {

					SimpleBisimulationMove move = new SimpleBisimulationMove(
							element, processState);

					// Tau moves are left out, and no restriction filter or cache is applied here.
					if (!move.getName().equals("tau"))
						tmp.add(move);
				}
			}

		}
		return tmp;
	}

	/**
	 * Generates all available moves (most of actions that can be done).
	 */
	@Override
	public List<BisimulationMove> getAvailableMoves() {
		if (processState.getAvailableMoves() != null) {
			numberOfAvailableMoves = processState.getAvailableMoves().size();
			return processState.getAvailableMoves();
		}

		List<BisimulationMove> result = new ArrayList<BisimulationMove>();

		Hashtable<String, List<SimpleBisimulationMove>> simpleMoves = new Hashtable<String, List<SimpleBisimulationMove>>();

		for (StateElement activeState : processState.getActiveStates()) {

			List<CommunicationElement> comms = activeState
					.getCommunications();
			List<SimpleBisimulationMove> tmp = new ArrayList<SimpleBisimulationMove>();
			for (CommunicationElement ce : comms) {
				for (CommunicationElement element : ce
						.getCommunicationElements()) {

					SimpleBisimulationMove move = new SimpleBisimulationMove(
							element, processState);

					// The table holds only moves of earlier active states, since tmp is merged
					// after each state's loop. So each pair is formed once, and never within one
					// state. For example, if the first state offers a move named x and the second
					// offers one whose complementary name is x, one double move is added besides
					// both simple ones.
					List<SimpleBisimulationMove> complementary = simpleMoves
							.get(element.getComplementaryName());

					if (complementary != null)
						for (SimpleBisimulationMove move2 : complementary) {
							if (move.checkRestriction(move2)) {
								result.add(new DoubleBisimulationMove(move,
										move2, processState));
							}
						}
					tmp.add(move);
					result.add(move);
					
				}
			}
			for (SimpleBisimulationMove move : tmp) {
				List<SimpleBisimulationMove> list = simpleMoves
						.get(move.getName());
				if (list == null) {
					list = new ArrayList<SimpleBisimulationMove>();
					simpleMoves.put(move.getName(), list);
				}

				list.add(move);
			}
		}

		// numberOfAvailableMoves counts only moves that pass the restriction check.
		numberOfAvailableMoves = 0;
		List<BisimulationMove> ret = new ArrayList<BisimulationMove>();
		for (BisimulationMove move : result) {
			if (!move.isRestricted()) {
				numberOfAvailableMoves++;

				ret.add(move);
			}
		}

		processState.setAvailableMoves(ret);

		return ret;

	}

	@Override
	public GameGraph getGameGraph() {
		return new GameGraph(processState, true);
	}

}
