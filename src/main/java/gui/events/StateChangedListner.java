/*
 * Callback receiving a StateChangedEvent when a side's game state changes.
 */
package gui.events;

public interface StateChangedListner {
	void stateChanged(StateChangedEvent ev);
}
