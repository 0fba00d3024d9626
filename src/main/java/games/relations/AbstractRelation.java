/*
 * Abstract contract for one level of a relation over process states. Bisimulation stacks levels
 * made by computeNextLevel, uses size to decide when to stop, and asks levels for relatedness,
 * answering moves, distinguishing moves and risky moves.
 */
package games.relations;

import games.components.ProcessState;
import games.moves.BisimulationMove;

import java.util.List;

//TODO : rename to  BisimulationRelation
public abstract class AbstractRelation {
	
	public abstract int size();
	public abstract int elements();

	public abstract AbstractRelation computeNextLevel();
	
	public abstract boolean areInRelation(ProcessState first, ProcessState second);
	
	public abstract BisimulationMove getFirstMove(BisimulationMove move, ProcessState currentLeft, List<BisimulationMove> tryToAvoid);
	
	public abstract BisimulationMove getSecondMove(BisimulationMove move, ProcessState currentRight, List<BisimulationMove> tryToAvoid);
	
	public abstract List<SideMovePair> getDistMove(RelationPair pair);
	
	public abstract SideMovePair getRiskyMove(RelationPair pair, List<BisimulationMove> tryToAvoid);
	
	public abstract void logRelation();
}
