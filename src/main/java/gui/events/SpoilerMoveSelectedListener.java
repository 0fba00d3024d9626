/*
 * Callback receiving a SpoilerMoveSelectedEvent when the Spoiler's move is chosen.
 */
package gui.events;

public interface SpoilerMoveSelectedListener {
	void spoilerMoveSelected(SpoilerMoveSelectedEvent ev);
}
