package gui.events;

import games.BisimulationGame;
import games.components.ProcessState;
import games.relations.Bisimulation;

/**
 * A simple wrapper class of all information which is to be processed when the Spoiler's move has been selected.
 */
public class SpoilerMoveSelectedEvent {

        /**
         * Package-private fields, readable directly by other classes in gui.events.
         */
        Bisimulation bisimulation;
        ProcessState state;
        BisimulationGame.Side side;
        
        /**
         * Same argument order as DuplicatorMoveSelectedEvent: bisimulation, state, side.
         */
        public SpoilerMoveSelectedEvent(Bisimulation bisimulation,
                        ProcessState state,
                        BisimulationGame.Side side){
                this.bisimulation = bisimulation;
                this.state = state;
                this.side = side;
        }
        
        public Bisimulation getBisimulation(){
                return bisimulation;
        }
        
        public ProcessState getState(){
                return state;
        }
        
        public BisimulationGame.Side getSide(){
                return side;
        }

}
