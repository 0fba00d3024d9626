/*
 * Abstract contract for moves: name, restriction, destination text, emptiness.
 */
package games.moves;

public abstract class Move {
	public abstract String getName();
	
	public abstract boolean isRestricted();
	
	public abstract String getDestinationPrint();
	
	public abstract boolean containsAnyMoves();
}
