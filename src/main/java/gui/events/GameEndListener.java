/*
 * Callback invoked with a GameEndEvent when the game finishes.
 */
package gui.events;

public interface GameEndListener {
	public void gameEnd(GameEndEvent ev);
}
