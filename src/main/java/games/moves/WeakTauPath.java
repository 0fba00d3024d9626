/*
 * Series of tau moves summarized by a fixed start and end state given to the constructor, which
 * copies the move list and the destination. makeMove only returns that end state, contains checks
 * each stored move, and an empty list marks a path with no moves.
 */
package games.moves;

import games.components.ProcessState;

import java.util.ArrayList;

import model.CommunicationElement;

public class WeakTauPath extends BisimulationMove {
	private ArrayList<BisimulationMove> moves;

	@Override
	public boolean contains(CommunicationElement comm) {
		for (BisimulationMove move : moves)
			if (move.contains(comm))
				return true;
		return false;
	}

	@Override
	public ProcessState makeMove(ProcessState state) {
		return super.makeMove(state);
	}
	
	@Override
	public String getDestinationPrint() {
		return destState.getLabel();
	}
	
	@Override
	public String getName() {
		return "tau*";
	}
	
	@Override
	public boolean isRestricted() {
		return false;
	}

	public WeakTauPath(ArrayList<BisimulationMove> moves, ProcessState prevState, ProcessState destState) {
		super(prevState);
		this.moves = new ArrayList<BisimulationMove>(moves);
		this.destState = destState.copy();
	}
	
	@Override
	public boolean containsAnyMoves() {
		if (moves.size() > 0)
			return true;
		return false;
	}
	
	@Override
	protected String getTypeLine() {
		return "=>";
	}
}
