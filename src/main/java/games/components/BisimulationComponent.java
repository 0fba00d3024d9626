package games.components;

import games.graph.GameGraph;
import games.moves.BisimulationMove;
import games.moves.Move;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import model.AgentElement;
import model.CommunicationElement;
import model.StateElement;

import tools.Logger;

/**
 * Represents one of the parrarel composed components that are being present in
 * bisimulation game window.
 */
public abstract class BisimulationComponent extends Component {

	/**
	 * List of moves that are taken from the start.
	 */
	protected Stack<BisimulationMove> takenMoves;

	/**
	 * Actual agent structure represended by this component.
	 */
	protected AgentElement structure;

	/**
	 * Number of available moves.
	 */
	protected int numberOfAvailableMoves = 1;

	/**
	 * Returns the number of available moves counted by the last calculation
	 * of the available moves.
	 */
	public int getNumberOfAvailableMove() {
		return numberOfAvailableMoves;
	}

	/**
	 * The structure has to be activated before the moves event fires, because the available moves
	 * are computed from processState.
	 */
	public void activeComponent() {
		StateElement first = structure.getStructure();
		first.setActive(processState, null);

		fireActiveStateChangeEvent();
		fireAvailableMovesChangedEvent(getAvailableMoves());
	}

	/**
	 * Constructor that generates component from a agent defined by his
	 * structure.
	 * 
	 * @param structure
	 */
	public BisimulationComponent(AgentElement structure) {
		this.structure = structure;
		processState = new ProcessState();
		takenMoves = new Stack<BisimulationMove>();
	}

	public void getAllElements(List<StateElement> states,
			List<CommunicationElement> comms) {
		structure.getAllElements(states, comms);
	}

	/**
	 * Makes a move.
	 */
	public void makeMove(BisimulationMove move) {
		processState = move.makeMove(processState);
		takenMoves.push(move);

		fireActiveStateChangeEvent();
		fireSelectedMoveChangedEvent(move);
	}

	/**
	 * Does nothing on an empty stack. The state comes back from the move itself, and no
	 * available-moves event is fired.
	 */
	public void undoLastMove() {
		if (takenMoves.size() > 0) {
			BisimulationMove move = takenMoves.pop();
			processState = move.undoMove();
			fireActiveStateChangeEvent();
		}

	}

	/**
	 * Returns all posible moves that this component can perform.
	 */
	@Override
	public abstract List<BisimulationMove> getAvailableMoves();

	/**
	 * Gets the name of the process represented by this component.
	 */
	public String getName() {
		return structure.getName();
	}

	/**
	 * Narrows the posible moves only to those witch name meatch the move.
	 */
	public int narrowAvailableMoves(Move move) {
		int count = 0;
		List<BisimulationMove> narrowedAvailableMoves = new ArrayList<BisimulationMove>();

		for (BisimulationMove currentlyAvailable : getAvailableMoves()) {
			if (currentlyAvailable.getName().equals(move.getName())) {
				narrowedAvailableMoves.add(currentlyAvailable);
				count++;
			}
		}
		fireAvailableMovesChangedEvent(narrowedAvailableMoves);
		return count;
	}

	/**
	 * Nerrows the moves to tau moves only.
	 */
	public List<BisimulationMove> narrowToTauMoves() {
		List<BisimulationMove> ret = new ArrayList<BisimulationMove>();

		for (BisimulationMove move : getAvailableMoves()) {

			if (move.getName().equals("tau")) {
				ret.add(move);
			}
		}

		return ret;
	}

	/**
	 * Returns the game graph of this component.
	 */
	public abstract GameGraph getGameGraph();

	/**
	 * Records the current state of the component in log.
	 */
	public void log() {
		Logger.normal(processState.getLabel());

	}

}
