/*
 * Event pairing a game state with its side, passed to StateChangedListner implementations; both
 * values are fixed at construction.
 */
package gui.events;

import games.BisimulationGame;

public class StateChangedEvent {
	
	BisimulationGame.State state;
	BisimulationGame.Side side;
	
	public StateChangedEvent(BisimulationGame.State state, BisimulationGame.Side side){
		this.state = state;
		this.side = side;
	}
	
	public BisimulationGame.State getState(){
		return state;
	}
	
	public BisimulationGame.Side getSide(){
		return side;
	}

}
