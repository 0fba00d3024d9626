/*
 * Collects every process state reachable from an initial state by following bisimulation moves
 * depth-first. The constructor runs the search at once, using strong or weak move generation, and
 * getAllStates returns the visited set.
 */
package games.graph;

import games.components.BisimulationComponent;
import games.components.ProcessState;
import games.components.StrongBisimulationComponent;
import games.components.WeakBisimulationComponent;
import games.moves.BisimulationMove;

import java.util.HashSet;
import java.util.Stack;

public class GameGraph {
	private ProcessState initState;
	private HashSet<ProcessState> allStates;

	private boolean strong;
	
	public GameGraph(ProcessState initState, boolean strong) {
		this.initState = initState;
		this.strong = strong;
		calculateBisimulationGraph();
	}
	
	private void calculateBisimulationGraph() {
		Stack<ProcessState> stack = new Stack<ProcessState>();
		stack.push(initState);
		HashSet<ProcessState> visited = new HashSet<ProcessState>();
		while (!stack.empty()) {
			ProcessState tmp = stack.pop();
			// States can be pushed more than once, so a state already visited is skipped; this
			// also stops the search on cycles.
			if (visited.contains(tmp))
				continue;
			visited.add(tmp);
			
			BisimulationComponent comp = (strong == true) ? new StrongBisimulationComponent(tmp) : new WeakBisimulationComponent(tmp);
			
			for (BisimulationMove move : comp.getAvailableMoves())
				stack.push(move.getDestState());
		}
		allStates = visited;
	}
	
	public HashSet<ProcessState> getAllStates() {
		return allStates;
	}
}
