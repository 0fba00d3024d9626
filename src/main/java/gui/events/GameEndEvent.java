/*
 * Event telling listeners the game ended; getSame returns the constructor's flag.
 */
package gui.events;

public class GameEndEvent {
	private boolean same = false;
	public GameEndEvent(boolean same) {
		this.same = same;
	}
	public boolean getSame() {
		return same;
	}
}
