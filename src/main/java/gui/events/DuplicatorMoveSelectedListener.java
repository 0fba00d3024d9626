/*
 * Callback receiving a DuplicatorMoveSelectedEvent when the Duplicator's move is chosen.
 */
package gui.events;

public interface DuplicatorMoveSelectedListener {
        void duplicatorMoveSelected(DuplicatorMoveSelectedEvent ev);
}
