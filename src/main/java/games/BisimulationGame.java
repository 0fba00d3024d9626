/*
 * Runs a two-player game over two components as a state machine. In state Move1 a move on either
 * component (makeAMove or makeBMove) opens a round, narrows the other component to matching
 * answers and switches to Move2; in Move2 only an answer on the opposite component closes the
 * round and returns to Move1. Every move is pushed onto parallel move and side stacks so rounds
 * can be taken back, and each closed round records the pair of process states in a repetition
 * table. Listeners hear about state changes, required moves, game end and new repetition records.
 * initGame must run first, since switching on a null state throws.
 */
package games;

import games.components.BisimulationComponent;
import games.components.ProcessState;
import games.moves.BisimulationMove;
import games.relations.Bisimulation;
import games.relations.FasterRelation;

import gui.events.DuplicatorMoveSelectedEvent;
import gui.events.DuplicatorMoveSelectedListener;
import gui.events.GameEndEvent;
import gui.events.GameEndListener;
import gui.events.GameProgressBuildingChangeListener;
import gui.events.MoveMightBeRequiredEvent;
import gui.events.MoveMightBeRequiredListener;
import gui.events.SpoilerMoveSelectedEvent;
import gui.events.SpoilerMoveSelectedListener;
import gui.events.StateChangedEvent;
import gui.events.StateChangedListner;
import gui.events.StateRepetitionListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import tools.Logger;

/**
 * Representation of a bisimulation game
 */
public abstract class BisimulationGame {
	/**
	 * Null until initGame; Move1 waits for a round-opening move, Move2 for its answer.
	 */
	protected State state;
	/**
	 * Side of the move that opened the current round; the answer must come on the other side.
	 */
	protected Side side;
	protected BisimulationComponent componentA;
	protected BisimulationComponent componentB;
	
	/** Listners */
	private ArrayList<GameEndListener> gameEndListeners = new ArrayList<GameEndListener>();
	private ArrayList<StateChangedListner> stateChangeListeners = new ArrayList<StateChangedListner>();
	private ArrayList<MoveMightBeRequiredListener> movesMakers = new ArrayList<MoveMightBeRequiredListener>();
	/**
	 * Left and right lists are kept apart so each fire method reaches only the listeners for its
	 * own side.
	 */
	private ArrayList<DuplicatorMoveSelectedListener> duplicatorLeftMoveSelectionListners = new ArrayList<DuplicatorMoveSelectedListener>();
	private ArrayList<DuplicatorMoveSelectedListener> duplicatorRightMoveSelectionListners = new ArrayList<DuplicatorMoveSelectedListener>();
	private ArrayList<SpoilerMoveSelectedListener> spoilerLeftMoveSelectionListners = new ArrayList<SpoilerMoveSelectedListener>();
	private ArrayList<SpoilerMoveSelectedListener> spoilerRightMoveSelectionListners = new ArrayList<SpoilerMoveSelectedListener>();
	private ArrayList<StateRepetitionListener> stateRepetitionListnerers = new ArrayList<StateRepetitionListener>();

	/** Stack for last moves */
	protected Stack<Stack<BisimulationMove>> lastMoves = new Stack<Stack<BisimulationMove>>();
	
	/** Stack for last moves sides */
	protected Stack<Side> moveSide = new Stack<Side>();
	
	/** Takes back to seconds ago, tried moves */
	protected Stack<BisimulationMove> undoneMove;

	/** stack for history visited */
	private Stack<StatePair> visitedPairs = new Stack<StatePair>();
	
	/** helper stack to faster history fall back */
	private Stack<Integer> maxHistory = new Stack<Integer>();
	/** small optimalization, save number of maximum repetition such state true */
	private int visitedMax = 1;
	/** Repetition count */
	private Hashtable<StatePair, HistoryEntry> visitedTable = new Hashtable<StatePair, HistoryEntry>();
	
	/** bisimulation to be build */
	private Bisimulation bisimulation;
	
	/**
	 * Captured when the relation is built, so it must be set before the first getBisimulation or
	 * calculateBisimulation call to receive progress.
	 */
	private GameProgressBuildingChangeListener listener;

	public void setGameBuildingProgressListner(GameProgressBuildingChangeListener l){
		listener = l;
	}
	/**
	 * Builds the relation from both components' game graphs and replaces any earlier result, so
	 * calling it again recomputes.
	 */
	public void calculateBisimulation(){
		bisimulation = new Bisimulation(new FasterRelation (
				componentA.getGameGraph(),componentB.getGameGraph()), listener);
		bisimulation.print();
	}
	
	public Bisimulation getBisimulation(){
			// Computes once on first request; later calls return the cached relation.
			if(bisimulation == null)
				calculateBisimulation();
			return bisimulation;
	}
	
	/**
	 * Performed as last move or null if nothing was done yet
	 */
	public BisimulationMove getLastMove(){
		// Each entry of lastMoves is a stack whose top is the move actually played and whose lower
		// elements are moves tried earlier at the same point and taken back.
		if(lastMoves.empty()) return null;
		return lastMoves.peek().peek();
	}
	
	/**
	 * Updates stacks for moves taken backs
	 */
	private void updateStacks(BisimulationMove move, Side side) {
		// Reuses the moves taken back at this point so they stay recorded under the new move. For
		// example, after m1 is taken back and m2 played, the entry is [m1, m2] and getLastMove
		// returns m2. Clearing undoneMove afterwards starts the next point with no tried moves.
		Stack<BisimulationMove> tmp = undoneMove == null ? new Stack<BisimulationMove>() : undoneMove;
		tmp.add(move);
		lastMoves.add(tmp);
		undoneMove = null;
		// moveSide grows in step with lastMoves, so each takeback pops one entry from both.
		moveSide.push(side);
	}

	/**
	 * Performing move 
	 * @param move
	 */
	public void makeAMove(BisimulationMove move){
		switch(state){
		// An opening move on A narrows B to answers matching it. If none remain, the game ends
		// while still in Move2, so the end event reports false.
		case Move1:
			side = Side.Left;
			updateStacks(move, side);
			componentA.makeMove(move);
			componentA.getAvailableMoves();
			state = State.Move2;
			if( componentB.narrowAvailableMoves(move) != 0){
				fireStateChangeEvent();
				fireMoveMightBeRequiredEvent();
			}
			else{
				fireStateChangeEvent();
				fireGameEndEvent();
			}
			break;
		case Move2:
			updateStacks(move, Side.Left); 
			// An answer on A is accepted only when the round was opened on B.
			if (side == Side.Right){
				componentA.makeMove(move);
				componentA.getAvailableMoves();
				state = State.Move1;
				fireCommitMoves();
				fireStateChangeEvent();
				// History is counted once per completed round, the last one included, never after
				// a spoiler move alone.
				updateHistory();
				// After a completed round the game ends when neither component has a move left or
				// the subclass criterion holds. State is already Move1 here, so the end event
				// reports true.
				if(componentA.getNumberOfAvailableMove() + componentB.getNumberOfAvailableMove() == 0
						||  checkBisimOwnCriterion()){
					fireGameEndEvent();
				}
				else{
					fireMoveMightBeRequiredEvent();
				}
			}
			else
				Logger.error("Move on wrong side");
			break;
		default:
			Logger.error("Move at wrong state");
		}
	}
	
	/**
	 * Performing move as right
	 * @param move
	 */
	public void makeBMove(BisimulationMove move){
		switch(state){
		// Mirrors makeAMove with the components swapped.
		case Move1:
			side = Side.Right;
			updateStacks(move, side);
			componentB.makeMove(move);
			componentB.getAvailableMoves();
			state = State.Move2;
			if( componentA.narrowAvailableMoves(move) != 0){
				fireStateChangeEvent();
				fireMoveMightBeRequiredEvent();
			}
			else{
				fireStateChangeEvent();
				fireGameEndEvent();
			}
			break;
		case Move2:
			updateStacks(move, Side.Right);
			if (side == Side.Left){
				componentB.makeMove(move);
				componentB.getAvailableMoves();
				state = State.Move1;
				fireCommitMoves();
				fireStateChangeEvent();
				updateHistory();
				if(componentA.getNumberOfAvailableMove() + componentB.getNumberOfAvailableMove() == 0 
						|| checkBisimOwnCriterion()){
					fireGameEndEvent();
				}
				else{
					fireMoveMightBeRequiredEvent();
				}
			}
			else
				Logger.error("Move on wrong side");
			break;
		default:
			Logger.error("Move at wrong state");
		}
	}
	
	/**
	 * Takes back move and sets state and other stuff right
	 */
	private boolean _takebackOneMove(boolean cleanHistory){
		// Returns false with nothing changed when no move has been played; callers use this to
		// skip their events.
		if(lastMoves.isEmpty()){
			return false;
		}
		// The popped entry becomes the tried list for this point, so getAreadyTried offers the
		// undone move. With cleanHistory the undone move itself is dropped, and only earlier tries
		// remain.
		undoneMove = lastMoves.pop();
		if(cleanHistory)
			undoneMove.pop();
		Side takeBackSide = moveSide.pop();
		// The component to rewind is the one the popped move was played on, read from moveSide
		// rather than from state.
		BisimulationComponent comp = takeBackSide == Side.Left ? componentA : componentB;
		
		switch(state){
		// Move1 means the last move was an answer; undoing it returns to waiting for a new answer
		// to the spoiler move now on top, whose side becomes the round's side again.
		case Move1:
			comp.undoLastMove();

			state = State.Move2;
			side = moveSide.peek();
			// Re-narrows the rewound component against the round-opening move now on top of
			// lastMoves. Only when answers remain are the components refreshed and the round's
			// history entry removed.
			if (comp.narrowAvailableMoves(getLastMove()) == 0) {
				fireStateChangeEvent();
			} else {
				fireStateChangeEvent();
				fireUndoMovesDone();
				updateHistoryOnTakeBack();
			}
			break;
		// Move2 means the last move opened a round. Undoing it returns to Move1, and side keeps
		// its old value until the next opening move sets it.
		case Move2:
			comp.undoLastMove();
			state = State.Move1;
			fireCommitMoves();
			break;
		}
		return true;
	}
	
	public void takeBackOneMove(){
		if(_takebackOneMove(false)){
			fireStateChangeEvent();
			fireMoveMightBeRequiredEvent();
		}
	}
	
	/**
	 * Undoes two moves, normally a whole round. The result of the second undo is ignored, so with
	 * only one move recorded just that one is undone.
	 */
	public void takebackTwoMoves(){
		if(_takebackOneMove(false)){
			_takebackOneMove(false);
			fireStateChangeEvent();
			fireMoveMightBeRequiredEvent();
		}
	}
	
	/**
	 * Undoes up to three moves. The third passes cleanHistory, so the move it removes is not kept
	 * in the tried list for that point.
	 */
	public void takebackThreeMoves(){
		if(_takebackOneMove(false)){
			fireStateChangeEvent();
			if(_takebackOneMove(false)){
				_takebackOneMove(true);
				fireStateChangeEvent();
			}
			fireMoveMightBeRequiredEvent();
		}
	}
	
	/**
	 * Returns true if game is over
	 * */
	public abstract boolean checkBisimOwnCriterion();
	
	public BisimulationComponent getComponentA(){
		return componentA;
	}
	public BisimulationComponent getComponentB(){
		return componentB;
	}
		
	/**
	 * Initializes the game
	 */
	public void initGame(){
		componentA.activeComponent();
		componentB.activeComponent();
		state = State.Move1;
		fireCommitMoves();
		fireStateChangeEvent();
		
		// The starting pair counts as one visit, matching visitedMax's initial 1. maxHistory gets
		// a matching entry so the stacks stay aligned with visitedPairs.
		StatePair pair = new StatePair(componentA.getProcessState(), componentB.getProcessState());
		visitedTable.put(pair, new HistoryEntry(1));
		visitedPairs.push(pair);
		maxHistory.push(new Integer(1));
	}
	
	/**
	 * It should be invoked only if fixpoint ended
	 */
	public void checkGameEnd(){
		// Applies the same end test as after a completed round, but through the list sizes.
		if (componentA.getAvailableMoves().size() + componentB.getAvailableMoves().size() == 0
				|| checkBisimOwnCriterion())
			fireGameEndEvent();
	}
	
	/**
	 * Returns moves tried, usefull for algorithms
	 */
	public List<BisimulationMove> getAreadyTried(){
		// Returns a fresh empty stack when nothing was taken back at the current point, so callers
		// never get null.
		if(undoneMove == null) return new Stack<BisimulationMove>();
		else return undoneMove;
	}
	
	/**
	 * State pair for history check
	 */
	private static class StatePair{
		public ProcessState state1;
		public ProcessState state2;
		
		public StatePair(ProcessState state1_, ProcessState state2_){
			state1  = state1_;
			state2 = state2_;
		}
		
		public int hashCode(){
			// Takes the integer average of both hashes. Equal pairs have equal component hashes,
			// so this stays consistent with equals even if the sum overflows. The formula is
			// symmetric but equals is ordered, so (a,b) and (b,a) share a hash without being
			// equal.
			return (state1.hashCode() + state2.hashCode()) / 2;
		}
		public boolean equals(Object obj){
			if (obj == null) return false;
			if (!(obj instanceof StatePair)) return false;
			StatePair other = (StatePair) obj;
			if (state1.equals(other.state1) && state2.equals(other.state2))
				return true;
			return false;
		}
	}
	
	private static class HistoryEntry{
		/**
		 * Mutable, so updates through the table's reference take effect without re-putting the
		 * entry.
		 */
		Integer count; 
		
		public HistoryEntry(){
			count = new Integer(0);
		}
		
		public HistoryEntry(int i){
			count = new Integer(i);
		}
	}
	
	private void updateHistory(){
		StatePair pair = new StatePair(componentA.getProcessState(), componentB.getProcessState());
		HistoryEntry count = visitedTable.get(pair);
		if(count == null){
			count = new HistoryEntry();
			visitedTable.put(pair, count);
		}
		// Saves the record from before this visit so updateHistoryOnTakeBack can restore it by
		// popping.
		maxHistory.push(new Integer(visitedMax));
		count.count += 1;
		// Fires only when a pair's count beats the highest count seen so far. For example,
		// returning to the starting pair after one round raises its count from 1 to 2, above
		// visitedMax 1, so the event fires; a second pair later reaching 2 fires nothing.
		if(count.count > visitedMax){
			visitedMax = count.count;
			fireStateRepetitionEvent();
		}
		visitedPairs.push(pair);
	}
	
	private void updateHistoryOnTakeBack(){
		// Removes the latest round's pair, lowers its count and restores the record saved for it.
		StatePair pair = visitedPairs.pop();
		HistoryEntry count = visitedTable.get(pair);
		if(count == null) return;		
		
		count.count = count.count - 1;
		visitedMax = maxHistory.pop();
	}

	/** Listeners stuff */
	public void addGameEndListener(GameEndListener gel){
		gameEndListeners.add(gel);
	}
	
	public void removeGameEndListener(GameEndListener gel){
		gameEndListeners.remove(gel);
	}

	public void addStateChangeListener(StateChangedListner scl){
		stateChangeListeners.add(scl);
	}
	
	public void removeStateChangeListener(StateChangedListner scl){
		stateChangeListeners.remove(scl);
	}
	
	public void addMoveMaker(MoveMightBeRequiredListener mmbrl){
		movesMakers.add(mmbrl);
	}
	
	public void removeMoveMaker(MoveMightBeRequiredListener mmbrl){
		movesMakers.remove(mmbrl);
	}
	
	public void addSpoilerLeftMoveSelectionListener(SpoilerMoveSelectedListener smsl){
		spoilerLeftMoveSelectionListners.add(smsl);
	}
	
	public void removeSpoilerLeftMoveSelectionListner(SpoilerMoveSelectedListener smsl){
		spoilerLeftMoveSelectionListners.remove(smsl);
	}
	
	public void addSpoilerRightMoveSelectionListener(SpoilerMoveSelectedListener smsl){
		spoilerRightMoveSelectionListners.add(smsl);
	}
	
	public void removeSpoilerRightMoveSelectionListener(SpoilerMoveSelectedListener smsl){
		spoilerRightMoveSelectionListners.remove(smsl);
	}

	public void addDuplicatorLeftMoveSelectionListener(DuplicatorMoveSelectedListener dmsl){
		duplicatorLeftMoveSelectionListners.add(dmsl);
	}
	
	public void removeDuplicatorLeftMoveSelectionListener(DuplicatorMoveSelectedListener dmsl){
		duplicatorLeftMoveSelectionListners.remove(dmsl);
	}
	
	public void addDuplicatorRightMoveSelectionListener(DuplicatorMoveSelectedListener dmsl){
		duplicatorRightMoveSelectionListners.add(dmsl);
	}
	
	public void removeDuplicatorRightMoveSelectionListener(DuplicatorMoveSelectedListener dmsl){
		duplicatorRightMoveSelectionListners.remove(dmsl);
	}	
	
	public void addStateRepetitionListener(StateRepetitionListener l){
		stateRepetitionListnerers.add(l);
	}
	
	public void removeStateRepetitionListener(StateRepetitionListener l){
		stateRepetitionListnerers.remove(l);
	}
	
	private void fireStateChangeEvent(){
		for(StateChangedListner scl: stateChangeListeners){
			scl.stateChanged(new StateChangedEvent(state,side));
		}
	}
	
	private void fireGameEndEvent(){
		for(GameEndListener gel: gameEndListeners){
			// The flag is true when the game ended after a completed round (Move1) and false when
			// it ended in Move2 because no answer matched the opening move.
			gel.gameEnd(new GameEndEvent(state == State.Move1));
		}
	}
	
	private void fireMoveMightBeRequiredEvent(){
		for(MoveMightBeRequiredListener mmbrl: movesMakers){
			mmbrl.moveMightBeRequired(new MoveMightBeRequiredEvent(this, 
					state, side));
		}
	}
	
	public void fireSpoilerLeftMoveSelectedEvent(){
		for(SpoilerMoveSelectedListener smsl: spoilerLeftMoveSelectionListners){
			// The left spoiler event carries component A's process state together with the
			// relation, which getBisimulation computes on first use.
			smsl.spoilerMoveSelected(new SpoilerMoveSelectedEvent(
					getBisimulation(), 
					componentA.getProcessState(),
					Side.Left));
		}
	}
	
	public void fireSpoilerRightMoveSelectedEvent(){
		for(SpoilerMoveSelectedListener smsl: spoilerRightMoveSelectionListners){
			smsl.spoilerMoveSelected(new SpoilerMoveSelectedEvent(
					getBisimulation(), 
					componentB.getProcessState(),
					Side.Right));
		}
	}
	
	public void fireDuplicatorLeftMoveSelectedEvent(){
		for(DuplicatorMoveSelectedListener dmsl: duplicatorLeftMoveSelectionListners){
			// Duplicator events carry the state of the component opposite their side: Left carries
			// B's and Right carries A's.
			dmsl.duplicatorMoveSelected(new DuplicatorMoveSelectedEvent(
					getBisimulation(),
					componentB.getProcessState(),
					Side.Left));
		}
	}

	public void fireDuplicatorRightMoveSelectedEvent(){
		for(DuplicatorMoveSelectedListener dmsl: duplicatorRightMoveSelectionListners){
			dmsl.duplicatorMoveSelected(new DuplicatorMoveSelectedEvent(
					getBisimulation(),
					componentA.getProcessState(),
					Side.Right));
		}
	}
	
	public void fireStateRepetitionEvent(){
		for(StateRepetitionListener l: stateRepetitionListnerers){
			l.stateRepetitionHappened();
		}
	}
	private void fireCommitMoves(){
		// Commits both components' active states. This runs at init, after a completed round and
		// on undoing an opening move.
		componentA.fireActiveStateChangeCommitedEvent();
		componentB.fireActiveStateChangeCommitedEvent();
	}
	
	private void fireUndoMovesDone() {
		// Unlike fireCommitMoves, only reports an active state change without committing it.
		componentA.fireActiveStateChange();
		componentB.fireActiveStateChange();
	}
	
	public State getState(){
		return state;
	}
	public Side getSide(){
		return side;
	}
	
	public enum State{
		Move1,
		Move2
	}
	public enum Side{
		Left,
		Right
	}
}
