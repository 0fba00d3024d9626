/*
 * Computes the moves of a process state in the weak game by combining tau closures with single
 * visible moves. getTauClosure searches the states reachable through tau moves, using temporary
 * strong components to list each state's tau moves. getAvailableMoves then joins a tau prefix, one
 * non-tau simple move and a tau suffix. The results are deduplicated, filtered by restriction and
 * cached in the state.
 */
package games.components;

import games.graph.GameGraph;
import games.moves.BisimulationMove;
import games.moves.EpsWeakBisimulationMove;
import games.moves.SimpleBisimulationMove;
import games.moves.WeakBisimulationMove;
import games.moves.WeakTauPath;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Stack;

import model.AgentElement;

/**
 * Represents a component (one of the parts of the system) in a weak bisimulation
 * game.
 */
public class WeakBisimulationComponent extends BisimulationComponent {

	public WeakBisimulationComponent(AgentElement structure) {
		super(structure);

	}

	public WeakBisimulationComponent(ProcessState state) {
		super(null);
		this.processState = state;
	}

	/**
	 * Generates all tau paths reachable from the given state.
	 * 
	 * @param state
	 */
	private List<WeakTauPath> getTauClosure(ProcessState state) {
		List<WeakTauPath> ret = new ArrayList<WeakTauPath>();
		HashSet<ProcessState> visited = new HashSet<ProcessState>();
		Stack<WeakMoveBuilder> stack = new Stack<WeakMoveBuilder>();
		stack.push(new WeakMoveBuilder(state));

		while (!stack.empty()) {
			WeakMoveBuilder builder = stack.pop();
			// Visited states are compared by their active states, so cycles end and each reachable
			// configuration yields one path, the first one popped. The start state itself yields a
			// path with no moves.
			if (visited.contains(builder.getDestState()))
				continue;

			visited.add(builder.getDestState());

			ret.add(new WeakTauPath(builder.getMoves(), state, builder
					.getDestState()));
			StrongBisimulationComponent component = new StrongBisimulationComponent(
					builder.getDestState());

			for (BisimulationMove move : component.narrowToTauMoves()) {

				// The builder copies the move list, so appending here leaves the paths of sibling
				// branches unchanged.
				WeakMoveBuilder tmp = new WeakMoveBuilder(move.getDestState(),
						builder.getMoves());
				tmp.getMoves().add(move);
				stack.push(tmp);

			}

		}

		return ret;
	}

	/**
	 * Generates all available moves.
	 */
	@Override
	public List<BisimulationMove> getAvailableMoves() {
		if (processState.getAvailableMoves() != null) {
			numberOfAvailableMoves = processState.getAvailableMoves().size();
			return processState.getAvailableMoves();
		}

		List<BisimulationMove> result = new ArrayList<BisimulationMove>();

		List<WeakTauPath> availableTauMovesPrefixes = getTauClosure(processState);
		for (WeakTauPath move : availableTauMovesPrefixes) {

			// Besides the pure tau path, each visible move from the prefix end is extended by
			// every tau suffix. For example, 2 prefixes, one of whose ends offers one visible move
			// with 3 suffix paths, give 2 + 3 = 5 candidates before filtering.
			result.add(new EpsWeakBisimulationMove(move, processState));

			StrongBisimulationComponent component = new StrongBisimulationComponent(
					move.getDestState());
			for (SimpleBisimulationMove sm : component.getSimpleMoves()) {
				List<WeakTauPath> availableTauMovesSuffixes = getTauClosure(sm
						.getDestState());

				for (WeakTauPath move2 : availableTauMovesSuffixes) {
					result.add(new WeakBisimulationMove(move, sm, move2,
							processState));
				}

			}

		}

		List<BisimulationMove> ret = new ArrayList<BisimulationMove>();

		for (BisimulationMove move : result) {
			// contains relies on the moves' equals, so equal combinations reached through
			// different paths are kept once.
			if (!move.isRestricted() && !ret.contains(move))
				ret.add(move);
		}

		numberOfAvailableMoves = ret.size();
		processState.setAvailableMoves(ret);

		return ret;
	}

	@Override
	public GameGraph getGameGraph() {
		return new GameGraph(processState, false);
	}

}
