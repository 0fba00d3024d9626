/*
 * Callback receiving a StateSelectionChangedEvent whenever the active state changes.
 */
package gui.events;

public interface ActiveStateChangedListener {
		public void activeStateChanged(StateSelectionChangedEvent ev);
}
