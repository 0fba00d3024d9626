/*
 * Event carrying the newly selected move, which may be any Move subtype.
 */
package gui.events;

import games.moves.Move;

public class MoveSelectionChangedEvent {
        private Move move;
        
        public Move getMove(){
                return move;
        }
        
        public MoveSelectionChangedEvent(Move move){
                this.move = move;
        }
}
