/*
 * Callback that receives the new list of available moves.
 */
package gui.events;

public interface AvailableMovesChangedListener {
        public void availableMovesChanged(AvailableMovesChangedEvent ev);
}
