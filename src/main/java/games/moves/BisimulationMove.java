/*
 * Base for moves between process states. Each move keeps a copy of its start state and the
 * destination that subclasses set in their constructors. makeMove returns that stored destination
 * and logs an error when given a state unlike the recorded start. Equality compares name, start
 * and destination.
 */
package games.moves;

import games.components.ProcessState;

import model.CommunicationElement;

import tools.Logger;

public abstract class BisimulationMove extends Move {
	protected ProcessState previousState;
	protected ProcessState destState;
	
	public BisimulationMove(ProcessState previousState) {
		this.previousState = previousState.copy();
	}
	
	public ProcessState makeMove(ProcessState state) {
		if (!state.equals(previousState)) {
			Logger.error("Different states while moving");
		}
		
		return destState;
	}
	
	public abstract boolean contains(CommunicationElement comm);
	
	public ProcessState getDestState() {
		return destState;
	}
	
	public ProcessState undoMove() {
		return previousState;
	}
	
	//TODO : default implementation?
	protected abstract String getTypeLine();
	
	@Override
	public String getDestinationPrint() {
		return new StringBuilder(" ").append(getTypeLine()).append(" ").append(destState.getLabel()).toString();
	}

	@Override
	public boolean containsAnyMoves() {
		return true;
	}
	
	/**
	 * containsAnyMoves is always true here, so only a subclass that overrides it can be
	 * meaningless, and only when its destination equals its start.
	 */
	public boolean isMeaningful() {
		if (containsAnyMoves() || !previousState.equals(destState))
			return true;
		return false;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		
		if (!(other instanceof BisimulationMove))
			return false;
		
		BisimulationMove otherMove = (BisimulationMove) other;
		
		if ((! this.getName().equals(otherMove.getName())) || !previousState.equals(otherMove.previousState) || !destState.equals(otherMove.destState))
			return false;
		
		return true;
	}
}
