/*
 * Immutable pairing of a move with the game side it is made on, as returned by the relation's
 * distinguishing-move queries.
 */
package games.relations;

import games.BisimulationGame;
import games.moves.BisimulationMove;

public class SideMovePair {
	private BisimulationGame.Side side;
	private BisimulationMove move;

	public SideMovePair(BisimulationGame.Side side, BisimulationMove move) {
		this.side = side;
		this.move = move;
	}

	public BisimulationGame.Side getSide() {
		return this.side;
	}

	public BisimulationMove getMove() {
		return this.move;
	}
}
