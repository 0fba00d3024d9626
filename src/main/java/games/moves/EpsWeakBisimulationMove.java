/*
 * Wraps a WeakTauPath as a move named eps whose destination is the end of that path. makeMove
 * first overwrites previousState with a copy of the given state, so the recorded start follows the
 * last state passed in.
 */
package games.moves;

import games.components.ProcessState;

import model.CommunicationElement;

public class EpsWeakBisimulationMove extends BisimulationMove {
	
	@Override
	public boolean contains(CommunicationElement comm) {
		return taus.contains(comm);
	}

	@Override
	public ProcessState makeMove(ProcessState state) {
		previousState = state.copy();
		return taus.makeMove(state);
	}

	@Override
	public String getName() {
		return "eps";
	}
	
	@Override
	public boolean isRestricted() {
		return false;
	}

	private WeakTauPath taus;
	
	public EpsWeakBisimulationMove(WeakTauPath taus, ProcessState state) {
		super(state);
		this.taus = taus;
		
		destState = makeMove(state.copy());
	}

	@Override
	public ProcessState undoMove() {
		return taus.undoMove();
	}
	
	@Override
	public boolean containsAnyMoves() {
		return taus.containsAnyMoves();
	}
	
	@Override
	protected String getTypeLine() {
		return "=>";
	}
}
