/*
 * Pairs a copied process state with the moves that led to it, for use while searching tau
 * closures. Each constructor copies both the state and the list, so builders never share them.
 * getMoves returns the live list, which callers extend in place.
 */
package games.components;

import games.moves.BisimulationMove;

import java.util.ArrayList;

/**
 * Used for building the tau-closured moves.
 */
public class WeakMoveBuilder {

	private ProcessState destState;

	public ProcessState getDestState() {
		return destState;
	}

	public void setDestState(ProcessState state) {
		this.destState = state;
	}

	private ArrayList<BisimulationMove> moves;

	

	public ArrayList<BisimulationMove> getMoves() {
		return moves;
	}

	public WeakMoveBuilder(ProcessState state, ArrayList<BisimulationMove> moves) {
		destState = state.copy();
		this.moves = new ArrayList<BisimulationMove>(moves);
	}

	public WeakMoveBuilder(ProcessState state) {
		destState = state.copy();
		this.moves = new ArrayList<BisimulationMove>();
	}

	public WeakMoveBuilder(WeakMoveBuilder other) {
		this.destState = other.destState.copy();
		moves = new ArrayList<BisimulationMove>(other.moves);
	}

	public WeakMoveBuilder copy() {
		return new WeakMoveBuilder(this);
	}

}
