/*
 * Move that performs one communication element: it copies the state and calls setActive on the
 * element's destination with the element's source. Results are cached per input state in done, so
 * a later call with an equal state returns the same object.
 */
package games.moves;

import games.components.ProcessState;

import java.util.Hashtable;

import model.CommunicationElement;

public class SimpleBisimulationMove extends BisimulationMove {
	private CommunicationElement comm;
	private Hashtable<ProcessState, ProcessState> done;
	
	public SimpleBisimulationMove(CommunicationElement comm, ProcessState prevState) {
		super(prevState);
		this.comm = comm;
		done = new Hashtable<ProcessState, ProcessState>();
		
		destState = makeMove(prevState.copy());
	}
	
	@Override
	public ProcessState makeMove(ProcessState state) {
		ProcessState tmp = done.get(state);
		if (tmp != null)
			return tmp;
		
		tmp = state.copy();
		comm.getDestination().setActive(tmp, comm.getSource());
		done.put(state, tmp);
		
		return tmp;
	}
	
	public boolean areComplementary(SimpleBisimulationMove other) {
		return comm.areComplementary(other.comm);
	}

	@Override
	public String getName() {
		return comm.getRename();
	}

	@Override
	public boolean contains(CommunicationElement comm) {
		// Compares by identity, not equals, so only this exact element instance matches.
		if (this.comm == comm)
			return true;
		return false;
	}
	
	@Override
	public boolean isRestricted() {
		return comm.isRestricted();
	}
	
	public boolean checkRestriction(SimpleBisimulationMove other) {
		return comm.checkRestriction(other.comm);
	}
	
	@Override
	protected String getTypeLine() {
		return "->";
	}


}
