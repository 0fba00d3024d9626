/*
 * Automatic player that hears the game's move-required events and acts only when the game state
 * matches its role. As spoiler (Move1) it asks the bisimulation for a distinguishing move on the
 * current pair of states and plays it on the side returned. As duplicator (Move2) it answers the
 * game's last move. setSpoiler picks the role; until it runs, myState is null.
 */
package games.players;

import games.BisimulationGame;
import games.moves.BisimulationMove;
import games.relations.Bisimulation;
import games.relations.SideMovePair;

import gui.events.MoveMightBeRequiredEvent;
import gui.events.MoveMightBeRequiredListener;

public class ComputerPlayer implements MoveMightBeRequiredListener {
	private BisimulationGame game;
	private Bisimulation bisimulation;
	private BisimulationGame.State myState;
	
	public ComputerPlayer(BisimulationGame game) {
		this.game = game;
		game.addMoveMaker(this);
		
		bisimulation = game.getBisimulation();
	}

	public void setSpoiler(boolean isSpoiler) {
		if (isSpoiler)
			myState = BisimulationGame.State.Move1;
		else
			myState = BisimulationGame.State.Move2;
	}
	public void moveMightBeRequired(MoveMightBeRequiredEvent e) {
		if (game.getState() == myState) {
			if (myState == BisimulationGame.State.Move1) {
				//move1
				SideMovePair pair = bisimulation.getDistinguishMove(game.getComponentA().getProcessState(), game.getComponentB().getProcessState(), game.getAreadyTried());
				// With no move to make (the game has ended), the spoiler makes none.
				if (pair == null)
					return;
				if (pair.getSide() == BisimulationGame.Side.Left)
					game.makeAMove(pair.getMove());
				else
					game.makeBMove(pair.getMove());
			} else {
				//move2
				BisimulationMove move = game.getLastMove();
				// If game.getSide() is Left the answer goes to component B, otherwise to A, chosen
				// against that component's current state and the tried moves.
				if (game.getSide() == BisimulationGame.Side.Left) {
					game.makeBMove(bisimulation.getRightMove(move, game.getComponentB().getProcessState(), game.getAreadyTried()));
				} else {
					game.makeAMove(bisimulation.getLeftMove(move, game.getComponentA().getProcessState(), game.getAreadyTried()));
				}
			}
		}
	}
}
