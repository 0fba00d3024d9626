/*
 * Event naming a game, one of its states and a side, for listeners that may need to supply a move
 * there. The three values are fixed at construction and returned unchanged by the getters.
 */
package gui.events;

import games.BisimulationGame;

public class MoveMightBeRequiredEvent {
        
        private BisimulationGame game;
        private BisimulationGame.State state;
        private BisimulationGame.Side side;
        
        public MoveMightBeRequiredEvent(BisimulationGame game,BisimulationGame.State state, BisimulationGame.Side side){
                this.game = game;
                this.side = side;
                this.state = state;
        }
        
        public BisimulationGame getGame(){
                return game;
        }
        
        public BisimulationGame.State getState(){
                return state;
        }
        
        public BisimulationGame.Side getSide(){
                return side;
        }
}
