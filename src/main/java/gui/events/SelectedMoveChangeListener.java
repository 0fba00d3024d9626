/*
 * Callback receiving a MoveSelectionChangedEvent when the selected move changes.
 */
package gui.events;

public interface SelectedMoveChangeListener {
        void selectedMoveChanged(MoveSelectionChangedEvent ev);
}
