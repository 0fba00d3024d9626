/*
 * Shows the moves available in a bisimulation game as a column of mutually exclusive radio items
 * under a header line, and reports the user's choice to registered listeners. An event of changed
 * moves rebuilds the items through setMoves and then announces that no move is selected. Events
 * for a selected spoiler or duplicator move rewrite each item's tooltip with the label the
 * bisimulation computes for the other or the same side.
 */
package gui.windows;

import games.BisimulationGame;
import games.moves.BisimulationMove;
import games.moves.Move;

import gui.events.AvailableMovesChangedEvent;
import gui.events.AvailableMovesChangedListener;
import gui.events.DuplicatorMoveSelectedEvent;
import gui.events.DuplicatorMoveSelectedListener;
import gui.events.MoveSelectionChangedEvent;
import gui.events.SelectedMoveChangeListener;
import gui.events.SpoilerMoveSelectedEvent;
import gui.events.SpoilerMoveSelectedListener;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

public class MovesPanel extends JPanel implements ItemListener, AvailableMovesChangedListener,
		SpoilerMoveSelectedListener, DuplicatorMoveSelectedListener{
	private static final long serialVersionUID = 4280490132179254312L;
	
	/**
	 * Radio item that keeps its move so a selection can be mapped back to it; its text is the move
	 * name followed by its destination print.
	 */
	private static class MoveRadioButton extends JRadioButtonMenuItem{
		private static final long serialVersionUID = -2638485752393542471L;
		private Move move;
		
		public MoveRadioButton(Move move){
			super(move.getName() + move.getDestinationPrint());
			setMove(move);
		}
		
		public void setMove(Move move){
			this.move = move;
		}
		
		public Move getMove(){
			return move;
		}
	}
	
	private ArrayList<SelectedMoveChangeListener> listenerList = new ArrayList<SelectedMoveChangeListener>();
	private GridLayout gridLayout;
	private JTextField movesTextField = null;
	/**
	 * Buttons currently shown, in the order of the list given to setMoves.
	 */
	private ArrayList<MoveRadioButton> radiobuttons;
	private ButtonGroup buttonGroup;

	public MovesPanel() {
		super();
		initialize();
	}
	
	private void initialize() {
        this.setSize(400, 200);
        gridLayout = new GridLayout();
        gridLayout.setColumns(1);
        radiobuttons = new ArrayList<MoveRadioButton>();
        buttonGroup = new ButtonGroup();
        this.setLayout(gridLayout);
        this.add(getMovesTextField(), null);
	}

	private JTextField getMovesTextField() {
		if (movesTextField == null) {
			movesTextField = new JTextField();
			movesTextField.setEditable(false);
		}
		return movesTextField;
	}
	
	public void setMoves(List<BisimulationMove> moves){
		// The group keeps its selected button selected, so the selection is cleared through it.
		buttonGroup.clearSelection();
		// Old buttons lose this listener before removal, so they can no longer report selections.
		for(MoveRadioButton rb: radiobuttons){
			rb.setSelected(false);
			rb.removeItemListener(this);
			remove(rb);
		}
		radiobuttons = new ArrayList<MoveRadioButton>();
		buttonGroup = new ButtonGroup();
		// Example: an empty list leaves one row holding only the header; three moves give four
		// rows, the header plus one per move.
		if(moves.size() == 0){
			movesTextField.setText("No moves available");
			gridLayout.setRows(1);
			return;
		}
		gridLayout.setRows(moves.size() + 1);
		movesTextField.setText("Available moves:");
		for(Move m: moves){
			MoveRadioButton newRb = new MoveRadioButton(m);
			buttonGroup.add(newRb);
			newRb.addItemListener(this);
			radiobuttons.add(newRb);
			this.add(newRb);			
		}
	}

	/**
	 * Reacts to both selection and deselection, since the kind of state change is not checked;
	 * switching between moves can therefore send one event for each of the two buttons.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		MoveRadioButton item = (MoveRadioButton) e.getItem();
		fireMoveSelectionChangeEvent(item.getMove());
	}
	
	public void addSelectedMoveChangeListener(SelectedMoveChangeListener listener){
		listenerList.add(listener);
	}
	
	public void removeSelectedMoveChangeListener(SelectedMoveChangeListener listener){
		listenerList.remove(listener);
	}
	
	/**
	 * A new event is made for each listener; a null move means nothing is selected.
	 */
	private void fireMoveSelectionChangeEvent(Move move){
		for(SelectedMoveChangeListener listener: listenerList){
			listener.selectedMoveChanged(new MoveSelectionChangedEvent(move));
		} 
	}

	@Override
	public void availableMovesChanged(AvailableMovesChangedEvent e) {
		setMoves(e.getMoves());
		fireMoveSelectionChangeEvent(null);
		// Painted at once rather than queued, so the new list shows immediately.
		this.paintImmediately(this.getVisibleRect());
	}
	
	/**
	 * Returns null when no move is selected, as right after setMoves.
	 */
	public Move getSelectedMove(){
		for(MoveRadioButton mrb: radiobuttons){
			if(mrb.isSelected())
				return mrb.getMove();
		}
		
		return null;
	}
	
	@Override
	public void setEnabled(boolean enabled){
		for(MoveRadioButton mrb: radiobuttons)
			mrb.setEnabled(enabled);
		
		movesTextField.setEnabled(enabled);
	}

	/**
	 * Disables each button whose move contains no moves and leaves the rest enabled;
	 * clearEmptyMovesFilter undoes this.
	 */
	public void setEmptyMovesFilter() {
		for(MoveRadioButton mrb: radiobuttons)
			mrb.setEnabled(mrb.getMove().containsAnyMoves());
	}
	
	public void clearEmptyMovesFilter(){
		for(MoveRadioButton mrb: radiobuttons)
			mrb.setEnabled(true);	
	}
	
	/**
	 * Matches by equals; selecting the item also goes through itemStateChanged, so listeners learn
	 * of the highlighted move. The orange background stays until setMoves replaces the buttons.
	 */
	public void highlightMove(Move move){
		for(MoveRadioButton mrb: radiobuttons){
			if(mrb.getMove().equals(move)){
				mrb.setBackground(Color.ORANGE);
				mrb.setSelected(true);
			}
		}
	}
	
	@Override
	public void spoilerMoveSelected(SpoilerMoveSelectedEvent e) {
		// When the spoiler moves on the left, each tooltip shows the label for the right-side
		// duplicator answer, and the left-side label otherwise.
		for(MoveRadioButton mrb: radiobuttons){	
			if(e.getSide() == BisimulationGame.Side.Left)
				mrb.setToolTipText(e.getBisimulation().getRightDupMoveLabel(mrb.getMove(), e.getState()));
			else
				mrb.setToolTipText(e.getBisimulation().getLeftDupMoveLabel(mrb.getMove(), e.getState()));
		}
	}

	@Override
	public void duplicatorMoveSelected(DuplicatorMoveSelectedEvent e) {
		for(MoveRadioButton mrb: radiobuttons){	
			// A duplicator move on the left gives each item its left-side move label, and the
			// right-side label otherwise.
			mrb.setToolTipText((e.getSide() == BisimulationGame.Side.Left?e.getBisimulation().getLeftMoveLabel(mrb.move, e.getState())
					: e.getBisimulation().getRightMoveLabel(mrb.move, e.getState())));
		}	
	}
}
