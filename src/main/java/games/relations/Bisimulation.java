/*
 * Builds and queries a stack of relation levels that drive the computer player's choices. The
 * constructor starts from a given relation and keeps pushing computeNextLevel results while each
 * is strictly larger than the one before. Answering moves and labels are searched from the top
 * level down. Distinguishing moves are searched from the bottom up, with risky moves from the top
 * level as a fallback. Moves to avoid are honoured first, then ignored and cleared if that finds
 * nothing.
 */
package games.relations;

import games.components.ProcessState;
import games.moves.BisimulationMove;
import games.moves.Move;

import gui.events.GameBuildingProgressChanged;
import gui.events.GameProgressBuildingChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

//TODO : this is not an bisimulation(!!), this is some internal form of bisimulation

// use bisimulation for representation of array of AbstractRelation
// expose methods which perform some actions over array og AbstractRelation

public class Bisimulation {
	/**
	 * Index 0 holds the starting relation and the top holds the last level pushed; the stack is
	 * never empty.
	 */
	private Stack<AbstractRelation> builders;
	
	public Bisimulation(AbstractRelation relation, GameProgressBuildingChangeListener listener) {
		// listeners is set by its field initializer before this body runs, so the listener is
		// registered before any progress event fires.
		if (listener != null)
			this.addGameBuildingProgressListener(listener);
		
		builders = new Stack<AbstractRelation>();
		
		builders.push(relation);
		
		int elements = relation.elements();
		while (true) {
			AbstractRelation next = builders.peek().computeNextLevel();
			// Stops at the first level that is not strictly larger and drops it; e.g. sizes 10,
			// 14, 14 keep two levels.
			if (next.size() <= builders.peek().size())
				break;
			builders.push(next);
			
			// The cast avoids integer division; e.g. size 14 over 20 elements reports 0.7.
			fireGameBuildingProgressChangedEvent(((double)next.size()) / elements);
		}
	}
	
	public boolean areInRelation(ProcessState first, ProcessState second) {
		return builders.peek().areInRelation(first, second);
	}
	
	// TODO : can be done in better way
	public void print() {
		builders.peek().logRelation();
	}
	
	public BisimulationMove getLeftMove(BisimulationMove move, ProcessState currentLeft, List<BisimulationMove> tryToAvoid) {
		// At each level from the top down, it first tries while avoiding tryToAvoid, then without
		// it, before going lower; null means no level had an answer.
		for (int i = builders.size() - 1; i >= 0; --i) {
			BisimulationMove chosen = builders.get(i).getFirstMove(move, currentLeft, tryToAvoid);
			
			if (chosen != null)
				return chosen;
			
			chosen = builders.get(i).getFirstMove(move, currentLeft, new ArrayList<BisimulationMove>());
			
			if (chosen != null)
				return chosen;
		}
		return null;
	}
	
	/**
	 * Mirrors getLeftMove, using getSecondMove against the right state.
	 */
	public BisimulationMove getRightMove(BisimulationMove move, ProcessState currentRight, List<BisimulationMove> tryToAvoid) {
		for (int i = builders.size() - 1; i >= 0; --i) {
			BisimulationMove chosen = builders.get(i).getSecondMove(move, currentRight, tryToAvoid);
			
			if (chosen != null)
				return chosen;
			
			chosen = builders.get(i).getSecondMove(move, currentRight, new ArrayList<BisimulationMove>());
			
			if (chosen != null)
				return chosen;
		}
		return null;
	}

	private SideMovePair getStrictDistinguishMove(ProcessState first, ProcessState second, List<BisimulationMove> tryToAvoid) {
		// Scans from level 0 upward and returns the first pair whose move is not in tryToAvoid; a
		// level may return null.
		for (int i = 0; i < builders.size(); ++i) {
			List<SideMovePair> ret = builders.get(i).getDistMove(new RelationPair(first, second));
			
			if (ret != null)
				for (SideMovePair pair : ret)
					if (!tryToAvoid.contains(pair.getMove()))
						return pair;
		}
		return null;
	}
	
	public SideMovePair getDistinguishMove(ProcessState first, ProcessState second, List<BisimulationMove> tryToAvoid) {
		SideMovePair ret;
		ret = getStrictDistinguishMove(first, second, tryToAvoid);
		
		if (ret != null)
			return ret;
		
		// Retried without avoidance only when the list is non-empty; on success the caller's list
		// is emptied in place.
		if (tryToAvoid.size() > 0) {
			ret = getStrictDistinguishMove(first, second, new ArrayList<BisimulationMove>());

			if (ret != null) {
				tryToAvoid.removeAll(tryToAvoid);
				return ret;
			}
		}
		
		//if there is no non risky mave available do risky move
		ret = builders.peek().getRiskyMove(new RelationPair(first, second), tryToAvoid);
		
		if (ret != null)
			return ret;
		
		// Same fallback for the risky move, which again clears tryToAvoid on success.
		if (tryToAvoid.size() > 0) {
			ret = builders.peek().getRiskyMove(new RelationPair(first, second), new ArrayList<BisimulationMove>());

			if (ret != null) {
				tryToAvoid.removeAll(tryToAvoid);
				return ret;
			}
		}

		return null;
	}
	
	// TODO : rewrite (??)
	public String getLeftMoveLabel(Move abstrMove, ProcessState second) {
		BisimulationMove move = (BisimulationMove) abstrMove;
		
		int level = 0;
		// Looks for the right-hand answer to a left move from the top level down. An answer at the
		// top reads in bisimulation, at index 0 below the top it reads one move left, and at any
		// other index i it reads i+1. E.g. with levels 0 to 3, a first answer at index 1 reads 2
		// moves left to victory.
		for (int i = builders.size() - 1; i >= 0; --i, ++level) {
			BisimulationMove chosen = builders.get(i).getSecondMove(move, second, new ArrayList<BisimulationMove>());
			
			if (chosen != null) {
				if (level > 0)
					if (i == 0)
						return "one move left to victory";
					else
						return new StringBuilder(Integer.toString(i + 1)).append(" moves left to victory").toString();
				else
					return "in bisimulation";
			}
		}
		return "immidate victory";
	}
	
	/**
	 * Mirror of getLeftMoveLabel for a right move, querying getFirstMove against the left state.
	 */
	public String getRightMoveLabel(Move abstrMove, ProcessState first) {
		BisimulationMove move = (BisimulationMove) abstrMove;
		
		int level = 0;
		for (int i = builders.size() - 1; i >= 0; --i, ++level) {
			BisimulationMove chosen = builders.get(i).getFirstMove(move, first, new ArrayList<BisimulationMove>());
			
			if (chosen != null) {
				if (level > 0)
					if (i == 0)
						return "one move left to victory";
					else
						return new StringBuilder(Integer.toString(i + 1)).append(" moves left to victory").toString();
				else
					return "in bisimulation";
			}
		}
		return "immidate victory";
	}

	// may be strange to put double move label in this class
	// same situation in above methods

	public String getLeftDupMoveLabel(Move abstrMove, ProcessState second) {
		// Each level's own relation decides, from the top down. Related at level i (below the
		// top) leaves the duplicator i more answers; level 0 relates every pair, so related only
		// there is immidate loss.
		BisimulationMove move = (BisimulationMove) abstrMove;
		
		// Tests the played move's destination against the right state. The count is i, not i+1.
		// E.g. with four levels, related first at index 2 reads 2 moves left; related only at
		// index 0 falls through to the final return.
		for (int i = builders.size() - 1; i >= 0; --i)
			if (builders.get(i).areInRelation(move.getDestState(), second)) {
				if (i == builders.size() - 1)
					return "in bisimulation";
				else if (i == 1)
					return "one move left";
				else if (i > 1)
					return new StringBuilder(Integer.toString(i)).append(" moves left").toString();
			}
		return "immidate loss";
	}
	
	public String getRightDupMoveLabel(Move abstrMove, ProcessState first) {
		BisimulationMove move = (BisimulationMove) abstrMove;
		
		// Mirror for a right move, with its destination as the second element checked against the
		// left state.
		for (int i = builders.size() - 1; i >= 0; --i)
			if (builders.get(i).areInRelation(first, move.getDestState())) {
				if (i == builders.size() - 1)
					return "in bisimulation";
				else if (i == 1)
					return "one move left";
				else if (i > 1)
					return new StringBuilder(Integer.toString(i)).append(" moves left").toString();
			}
		return "immidate loss";
	}

	
	
	//TODO : refactor code below
	// Listeners stuff
	private List<GameProgressBuildingChangeListener> listeners = new ArrayList<GameProgressBuildingChangeListener>();

	public void addGameBuildingProgressListener(
			GameProgressBuildingChangeListener listener) {
		listeners.add(listener);
	}
	
	public void removeGameBuildingProgressListener(
			GameProgressBuildingChangeListener listener) {
		listeners.remove(listener);
	}

	/*
	 * Fires event to all registered listeners.
	 */
	public void fireGameBuildingProgressChangedEvent(double progress) {
		GameBuildingProgressChanged e = new GameBuildingProgressChanged(progress);
		// Called synchronously in registration order; the constructor fires this once per pushed
		// level.
		for (GameProgressBuildingChangeListener listener : listeners) {
			listener.gameProgressBuildingChanged(e);
		}
	}
	
	/**
	 * Start and end events fire only when a caller invokes these methods; the constructor fires
	 * neither.
	 */
	public void fireGameBuildingProgressStartEvent() {
		for (GameProgressBuildingChangeListener listener : listeners) {
			listener.gameBuildingStart();
		}
	}
	
	public void fireGameBuildingProgressEndEvent() {
		for (GameProgressBuildingChangeListener listener : listeners) {
			listener.gameBuildingEnd();
		}
	}
}
