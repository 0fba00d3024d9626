package games.relations;

import games.components.ProcessState;

/**
 * Pairs a left state with a right state. Both fields are set once and never changed.
 */
public class RelationPair {
	private ProcessState first;
	private ProcessState second;

	public RelationPair(ProcessState first, ProcessState second) {
		this.first = first;
		this.second = second;
	}

	public ProcessState getFirst() {
		return this.first;
	}

	public ProcessState getSecond() {
		return this.second;
	}
}
