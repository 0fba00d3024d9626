package gui.events;

import games.BisimulationGame;
import games.components.ProcessState;
import games.relations.Bisimulation;

/**
 * A simple wrapper class of all information which is needed to be processed when the Duplicator's move has been selected.
 */
public class DuplicatorMoveSelectedEvent {
        
        /**
         * Fields are package-private, so classes in gui.events can read them without getters.
         */
        Bisimulation bisimulation;
        BisimulationGame.Side side;
        ProcessState state;
        
        /**
         * Argument order is bisimulation, state, side, which differs from the field order.
         */
        public DuplicatorMoveSelectedEvent(Bisimulation bisimulation,ProcessState state, BisimulationGame.Side side){
                this.bisimulation = bisimulation;
                this.side = side;
                this.state = state;
        }
        
        public Bisimulation getBisimulation(){
                return bisimulation;
        }
        
        public BisimulationGame.Side getSide(){
                return side;
        }   
        
        public ProcessState getState(){
                return state;
        }

        
}
