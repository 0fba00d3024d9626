/*
 * Joins two moves into one move named tau, for when both are available and may communicate. The
 * constructor finds the destination by applying moveA and then moveB to a copy of the start state.
 */
package games.moves;

import games.components.ProcessState;

import model.CommunicationElement;

public class DoubleBisimulationMove extends BisimulationMove {
	private BisimulationMove moveA;
	private BisimulationMove moveB;
	
	// both moves available and performable (possibility of communication)
	public DoubleBisimulationMove(BisimulationMove moveA,
			BisimulationMove moveB, ProcessState state) {
		super(state);
		this.moveA = moveA;
		this.moveB = moveB;
		
		destState = makeMove(state.copy());
	}
	
	@Override
	public ProcessState makeMove(ProcessState state) {
		// While the constructor runs, destState is still null, so the base call returns null and
		// the two moves are chained; after that, the stored destination is returned.
		if (super.makeMove(state) != null)
			return super.makeMove(state);
		
		ProcessState tmp = state.copy();
		tmp = moveA.makeMove(tmp);
		tmp = moveB.makeMove(tmp);
		return tmp;
	}
	
	@Override
	public String getName() {
		return "tau"; //TODO : probably better way to do this
	}

	@Override
	public boolean contains(CommunicationElement comm) {
		if (moveA.contains(comm) || moveB.contains(comm))
			return true;
		return false;
	}

	@Override
	public boolean isRestricted() {
		return false;
	}
	
	@Override
	protected String getTypeLine() {
		return "->";
	}
}
