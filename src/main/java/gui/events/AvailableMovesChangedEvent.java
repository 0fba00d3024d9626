/*
 * Event carrying the list of moves now available; getMoves returns the very list it was
 * constructed with, not a copy.
 */
package gui.events;

import games.moves.BisimulationMove;

import java.util.List;

public class AvailableMovesChangedEvent {
        private List<BisimulationMove> moves;
        
        public List<BisimulationMove> getMoves(){
                return moves;
        }
        
        public AvailableMovesChangedEvent(List<BisimulationMove> moves){
                this.moves = moves;
        }
}
