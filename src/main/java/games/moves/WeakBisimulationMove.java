/*
 * Weak move made of a tau path, a visible move and a second tau path, taking its name and
 * restriction from the visible move. The destination comes from chaining prefix, move and suffix;
 * once destState is set, makeMove just returns it.
 */
package games.moves;

import games.components.ProcessState;

import model.CommunicationElement;

public class WeakBisimulationMove extends BisimulationMove {
	private WeakTauPath tauPrefix;
	private BisimulationMove move;
	private WeakTauPath tauSuffix;

	@Override
	public boolean contains(CommunicationElement comm) {
		if (tauPrefix.contains(comm) || move.contains(comm) || tauSuffix.contains(comm))
			return true;
		return false;
	}

	@Override
	public ProcessState makeMove(ProcessState state) {
		if (super.makeMove(state) != null)
			return super.makeMove(state); 
		
		// WeakTauPath.makeMove returns its fixed end state, so the result is the suffix's
		// destination whatever the inner move yields.
		ProcessState tmp = tauPrefix.makeMove(state);
		tmp = move.makeMove(tmp);
		return tauSuffix.makeMove(tmp);
	}

	@Override
	public String getName() {
		return move.getName();
	}

	@Override
	public boolean isRestricted() {
		return move.isRestricted();
	}
	
	public WeakBisimulationMove(WeakTauPath tauPrefix, BisimulationMove move, WeakTauPath tauSuffix, ProcessState state) {
		super(state);
		this.tauPrefix = tauPrefix;
		this.move = move;
		this.tauSuffix = tauSuffix;
		
		destState = makeMove(state.copy());
	}
	
	@Override
	protected String getTypeLine() {
		return "=>";
	}
}
