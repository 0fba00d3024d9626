/*
 * Parameterless callback signalling that a game state has been repeated.
 */
package gui.events;

public interface StateRepetitionListener {
	public void stateRepetitionHappened();
}
