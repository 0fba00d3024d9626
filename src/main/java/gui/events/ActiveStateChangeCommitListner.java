/*
 * Callback receiving a StateSelectionChangedEvent when an active-state change is committed.
 */
package gui.events;

public interface ActiveStateChangeCommitListner {
		public void activeStateChangeCommited(StateSelectionChangedEvent ev);
}
