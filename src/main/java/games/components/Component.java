/*
 * Keeps a process's current state and four listener lists, and notifies those listeners when the
 * state, the offered moves or the selected move change. Subclasses set processState and supply
 * getAvailableMoves. Each fire method builds a new event object for each listener and passes the
 * live processState or move list, not a copy. fireActiveStateChangeCommitedEvent first tells the
 * commit listeners, then tells the available-moves listeners with a fresh call to
 * getAvailableMoves.
 */
package games.components;

import games.moves.BisimulationMove;
import games.moves.Move;

import gui.events.ActiveStateChangeCommitListner;
import gui.events.ActiveStateChangedListener;
import gui.events.AvailableMovesChangedEvent;
import gui.events.AvailableMovesChangedListener;
import gui.events.MoveSelectionChangedEvent;
import gui.events.SelectedMoveChangeListener;
import gui.events.StateSelectionChangedEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a process consists of primtive bisimulation components.
 */
public abstract class Component {
	/**
	 * The listener lists accept the same listener twice, and such a listener is then notified
	 * twice; remove drops only the first equal entry.
	 */
	protected ArrayList<ActiveStateChangedListener> activeStateListenerList = new ArrayList<ActiveStateChangedListener>();
	protected ArrayList<AvailableMovesChangedListener> availableMovesListenerList=new ArrayList<AvailableMovesChangedListener>();
	protected ArrayList<SelectedMoveChangeListener> selectedMovesListenerList=new ArrayList<SelectedMoveChangeListener>();
	protected ArrayList<ActiveStateChangeCommitListner> activeStateCommitListenerList=new ArrayList<ActiveStateChangeCommitListner>();

	/**
	 * Current process state.
	 */
	protected ProcessState processState;

	/**
	 * Gets a list of available moves in this component in time of the call.
	 */
	public abstract List<BisimulationMove> getAvailableMoves();

	public void addActiveStateChangeListener(ActiveStateChangedListener listener) {
		activeStateListenerList.add(listener);
	}

	public void removeActiveStateChangeListener(ActiveStateChangedListener listener) {
		activeStateListenerList.remove(listener);
	}

	/**
	 * Notifies only activeStateListenerList; the commit listeners are told separately through
	 * fireActiveStateChange.
	 */
	protected void fireActiveStateChangeEvent() {
		
		for (ActiveStateChangedListener listener : activeStateListenerList) {
			listener.activeStateChanged(new StateSelectionChangedEvent(
					processState));
		}
	}
	public void addAvailableMovesChangeListener(AvailableMovesChangedListener listener) {
		availableMovesListenerList.add(listener);
	}
	
	public void removeAvailableMovesChangeListener(AvailableMovesChangedListener listener) {
		availableMovesListenerList.remove(listener);
	}
	protected void fireAvailableMovesChangedEvent(List<BisimulationMove> availableMoves) {
		for (AvailableMovesChangedListener listener : availableMovesListenerList) {
			listener.availableMovesChanged(new AvailableMovesChangedEvent(availableMoves));
		}
	}
	public void addSelectedMoveListener(SelectedMoveChangeListener listener) {
		selectedMovesListenerList.add(listener);
	}
	public void removeSelectedMoveListener(SelectedMoveChangeListener listener) {
		selectedMovesListenerList.remove(listener);
	}
	protected void fireSelectedMoveChangedEvent(Move move) {
		for (SelectedMoveChangeListener listener : selectedMovesListenerList) {
			listener.selectedMoveChanged(new MoveSelectionChangedEvent(move));
		}
	}
	/**
	 * Returns the live state object, so changes made through it are seen by this component.
	 */
	public ProcessState getProcessState() {
		return processState;
		
	}
	public void addActiveStateChangeCommitListener(ActiveStateChangeCommitListner listener) {
		activeStateCommitListenerList.add(listener);
		
	}
	public void removeActiveStateChangeCommitListener(ActiveStateChangeCommitListner listener) {
		activeStateCommitListenerList.remove(listener);
		
	}

	/**
	 * Order matters to listeners: commit listeners see the new state before the available-moves
	 * listeners get the list. Computing that list fills processState's move cache in the shown
	 * subclasses.
	 */
	public void fireActiveStateChangeCommitedEvent() {
		fireActiveStateChange();
		fireAvailableMovesChangedEvent(this.getAvailableMoves());
		
	}

	/**
	 * Notifies the commit listeners only; activeStateListenerList is reached through
	 * fireActiveStateChangeEvent.
	 */
	public void fireActiveStateChange() {
		for (ActiveStateChangeCommitListner listener : activeStateCommitListenerList) {
			listener.activeStateChangeCommited(new StateSelectionChangedEvent(
					processState));
		}
		
	}
}
