/*
 * Shows a two-sided bisimulation game: two graph views side by side on top, and below them a row
 * with one button per side and two scrollable move lists. After construction, setBisimulationGame
 * must be called. It stores the game, builds one JUNG viewer per component (left is component A,
 * right is B) and registers listeners. Through these, committed and tentative state changes
 * recolour vertices, edges and labels, and selected moves are highlighted in both the graph and
 * the list. The game's state events then open or lock each side, and each side's button hands that
 * side's selected move back to the game.
 */
package gui.windows;

import edu.uci.ics.jung.graph.decorators.ConstantEdgeFontFunction;
import edu.uci.ics.jung.graph.decorators.ConstantEdgeValue;
import edu.uci.ics.jung.graph.impl.SparseGraph;
import edu.uci.ics.jung.visualization.FRLayout;
import edu.uci.ics.jung.visualization.ISOMLayout;
import edu.uci.ics.jung.visualization.Layout;
import edu.uci.ics.jung.visualization.PluggableRenderer;
import edu.uci.ics.jung.visualization.SpringLayout;
import edu.uci.ics.jung.visualization.VisualizationViewer;
import edu.uci.ics.jung.visualization.contrib.CircleLayout;
import edu.uci.ics.jung.visualization.contrib.KKLayout;

import games.BisimulationGame;
import games.components.BisimulationComponent;
import games.moves.BisimulationMove;

import gui.events.ActiveStateChangeCommitListner;
import gui.events.ActiveStateChangedListener;
import gui.events.GameEndEvent;
import gui.events.GameEndListener;
import gui.events.MoveSelectionChangedEvent;
import gui.events.SelectedMoveChangeListener;
import gui.events.StateChangedEvent;
import gui.events.StateChangedListner;
import gui.events.StateRepetitionListener;
import gui.events.StateSelectionChangedEvent;
import gui.visual.CwbEdgePaintFunction;
import gui.visual.CwbEdgeStringer;
import gui.visual.CwbVertexPaintFunction;
import gui.visual.ShapeFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import tools.Globals;

public class BisimulationPanel extends JPanel implements GameEndListener, StateChangedListner,
		StateRepetitionListener {
	
	/**
	 * Values compared against Globals.layoutType in getLayout to choose the JUNG layout algorithm
	 * for both graphs.
	 */
	public static final int FRLAYOUT = 0;
	public static final int KKLAYOUT = 1;
	public static final int ISOMLAYOUT = 2;
	public static final int CIRCLELAYOUT = 3;
	public static final int SPRINGLAYOUT = 4;
	
	private static final long serialVersionUID = 1L;
	private JPanel selectionPanel = null;
	private JPanel sideSelectionPanel = null;
	private JLabel jLabel = null;
	private JPanel movesPanel = null;
	private JScrollPane rightScroll = null;
	private JScrollPane leftScroll = null;
	private MovesPanel leftMovesPanel = null;
	private MovesPanel rightMovesPanel = null;
	private BisimulationGame game;
	private CwbEdgePaintFunction leftPaintFunction;
	private VisualizationViewer leftViewer;
	private CwbEdgePaintFunction rightPaintFunction;
	private VisualizationViewer rightViewer;

	/**
	 * Builds only the empty frame of the panel; the graph viewers are added later by
	 * setBisimulationGame.
	 */
	protected BisimulationPanel() {
		super();
		initialize();
	}

	/**
	 * The visualizations go above the selection panel in a vertical BoxLayout. Building the
	 * selection panel also creates both MovesPanel instances through the lazy getters.
	 * setVisualizations reads those fields directly and registers listeners on them, so initialize
	 * must run first.
	 */
	private void initialize() {
		this.setSize(800, 600);
		BoxLayout bl = new BoxLayout(this, BoxLayout.PAGE_AXIS);
		this.setLayout(bl);
		this.add(getVisualizations());
		this.add(getSelectionPanel());
	}
	
	private JPanel getSelectionPanel() {
		if (selectionPanel == null) {
			selectionPanel = new JPanel();
			selectionPanel.setLayout(new BorderLayout());
			selectionPanel.add(getSideSelectionPanel(), BorderLayout.NORTH);
			selectionPanel.add(getMovesPanel(), BorderLayout.CENTER);
		}
		return selectionPanel;
	}

	/**
	 * The label sits between the two buttons in a one-row, three-column grid. It is created only
	 * here, and stateChanged later rewrites its text to prompt the player.
	 */
	private JPanel getSideSelectionPanel() {
		if (sideSelectionPanel == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setColumns(3);
			gridLayout.setRows(1);
			jLabel = new JLabel();
			jLabel.setText("Select side");
			jLabel.setHorizontalAlignment(SwingConstants.CENTER);
			sideSelectionPanel = new JPanel();
			sideSelectionPanel.setLayout(gridLayout);
			sideSelectionPanel.add(getLeftMoveButton(), null);
			sideSelectionPanel.add(jLabel, null);
			sideSelectionPanel.add(getRightMoveButton(), null);
		}
		return sideSelectionPanel;
	}

	private JPanel getMovesPanel() {
		if (movesPanel == null) {
			GridLayout gridLayout2 = new GridLayout();
			gridLayout2.setColumns(2);
			gridLayout2.setRows(1);
			movesPanel = new JPanel();
			movesPanel.setLayout(gridLayout2);
			movesPanel.add(getLeftScroll(), null);
			movesPanel.add(getRightScroll(), null);
		}
		return movesPanel;
	}

	/**
	 * Pins size, minimum, maximum and preferred size to the same 400x100, so the move list keeps a
	 * fixed box within the two-column grid.
	 */
	private JScrollPane getRightScroll() {
		if (rightScroll == null) {
			rightScroll = new JScrollPane();
			rightScroll.setViewportView(getRightMovesPanel());
			Dimension d = new Dimension(400, 100);
			rightScroll.setSize(d);
			rightScroll.setMinimumSize(d);
			rightScroll.setMaximumSize(d);
			rightScroll.setPreferredSize(d);
		}
		return rightScroll;
	}

	/**
	 * Same fixed 400x100 box as the right scroll pane, so both lists take equal space.
	 */
	private JScrollPane getLeftScroll() {
		if (leftScroll == null) {
			leftScroll = new JScrollPane();
			leftScroll.setViewportView(getLeftMovesPanel());
			Dimension d = new Dimension(400, 100);
			leftScroll.setSize(d);
			leftScroll.setMinimumSize(d);
			leftScroll.setMaximumSize(d);
			leftScroll.setPreferredSize(d);
		}
		return leftScroll;
	}

	private MovesPanel getLeftMovesPanel() {
		if (leftMovesPanel == null) {
			leftMovesPanel = new MovesPanel();
		}
		return leftMovesPanel;
	}

	private MovesPanel getRightMovesPanel() {
		if (rightMovesPanel == null) {
			rightMovesPanel = new MovesPanel();
		}
		return rightMovesPanel;
	}

	private JPanel visualizations = null;
	private CwbVertexPaintFunction paintFunctionA;
	private CwbVertexPaintFunction paintFunctionB;
	CwbEdgeStringer stringerA;
	CwbEdgeStringer stringerB;
	/**
	 * Gets a layout component of Layout type corresponding to the globally selected layout type
	 * 
	 * @param graph a graph
	 * @return a type corresponding layout
	 */
	private Layout getLayout(SparseGraph graph)
	{
		// When Globals.layoutType matches none of the five constants, the default branch leaves
		// ret null and null is returned.
		Layout ret = null;
		switch (Globals.layoutType) {
			case FRLAYOUT:
				ret = new FRLayout(graph);				
				break;
			case KKLAYOUT:
				ret = new KKLayout(graph);				
				break;
			case ISOMLAYOUT:
				ret = new ISOMLayout(graph);				
				break;
			case CIRCLELAYOUT:
				ret = new CircleLayout(graph);
				break;
			case SPRINGLAYOUT:
				ret = new SpringLayout(graph);				
				break;
			default:
				break;
		}
		return ret;
	}
	
	private JButton leftMoveButton = null;
	private JButton rightMoveButton = null;
	/**
	 * Each side gets its own stringer, renderer, vertex paint function and edge paint function.
	 * Hidden, active and future states set for one agent therefore never change how the other
	 * agent is drawn. The anonymous listeners below capture these fields, so they must be assigned
	 * before any component event fires.
	 */
	private void setVisualizations(BisimulationComponent compA, BisimulationComponent compB) {
		
		stringerA = new CwbEdgeStringer();
		stringerB = new CwbEdgeStringer();
		
		PluggableRenderer rendererA = new PluggableRenderer();
		PluggableRenderer rendererB = new PluggableRenderer();
		paintFunctionA = new CwbVertexPaintFunction(rendererA);
		paintFunctionB = new CwbVertexPaintFunction(rendererB);
		
		
		// Size 16 is used for edge labels on both graphs.
		Font newFont = new Font(null, Font.PLAIN, 16);
		rendererA.setEdgeFontFunction(new ConstantEdgeFontFunction(newFont));
		rendererB.setEdgeFontFunction(new ConstantEdgeFontFunction(newFont));
		rendererA.setVertexPaintFunction(	paintFunctionA );
		// A closeness value of 0.5 places each edge label midway along its edge.
		rendererA.setEdgeLabelClosenessFunction(new ConstantEdgeValue(0.5));
		rendererA.setEdgeStringer(stringerA);		
		rendererB.setVertexPaintFunction(paintFunctionB);
		rendererB.setEdgeLabelClosenessFunction(new ConstantEdgeValue(0.5));
		rendererB.setEdgeStringer(stringerB);
		
		// The stringer for each side is passed in along with its component, which pairs every
		// graph with the stringer its renderer uses for edge labels.
		SparseGraph graphA = ShapeFactory.addFromModelForJUNG(stringerA, compA);
		SparseGraph graphB = ShapeFactory.addFromModelForJUNG(stringerB, compB);

		
		leftPaintFunction = new CwbEdgePaintFunction();
		rendererA.setEdgePaintFunction(leftPaintFunction);
		rightPaintFunction = new CwbEdgePaintFunction();
		rendererB.setEdgePaintFunction(rightPaintFunction);		
		
		// getLayout reads Globals.layoutType at this point, so the layout chosen at game start
		// applies to both viewers.
		leftViewer = new VisualizationViewer(getLayout(graphA), rendererA);
		rightViewer = new VisualizationViewer(getLayout(graphB), rendererB);
		 
		leftViewer.setBackground(Color.WHITE);
		rightViewer.setBackground(Color.WHITE);
		
		visualizations.add(leftViewer);
		visualizations.add(rightViewer);

		leftViewer.setBorder(new TitledBorder("Agent " + compA.getName()));
		rightViewer.setBorder(new TitledBorder("Agent " + compB.getName()));
		// On a committed state change, the reported active states become the drawn current states.
		// Hidden states are pushed to vertex painting, edge painting and label text. Future states
		// are cleared to null, which removes any tentative highlight left by activeStateChanged.
		compA.addActiveStateChangeCommitListener(new ActiveStateChangeCommitListner() {
			
			@Override
			public void activeStateChangeCommited(StateSelectionChangedEvent e) {
				paintFunctionA.setActiveStates(e.getProcessState().getActiveStates());
				paintFunctionA.setHiddenStates(e.getProcessState().getHiddenStates());
				paintFunctionA.setFutureStates(null);
				leftPaintFunction.setHiddenStates(e.getProcessState().getHiddenStates());
				stringerA.setHiddenStates(e.getProcessState().getHiddenStates());
				leftViewer.repaint();
			}
		});
		
		compB.addActiveStateChangeCommitListener(new ActiveStateChangeCommitListner() {
			
			@Override
			public void activeStateChangeCommited(StateSelectionChangedEvent e) {
				paintFunctionB.setActiveStates(e.getProcessState().getActiveStates());
				paintFunctionB.setHiddenStates(e.getProcessState().getHiddenStates());
				paintFunctionB.setFutureStates(null);
				rightPaintFunction.setHiddenStates(e.getProcessState().getHiddenStates());
				stringerB.setHiddenStates(e.getProcessState().getHiddenStates());
				rightViewer.repaint();
			}
		});
		
		// A tentative change only marks the new active states as future states and gives edge
		// painting the game's last move. The committed active states stay as they are until the
		// commit listener above runs.
		compA.addActiveStateChangeListener(new ActiveStateChangedListener() {
			
			@Override
			public void activeStateChanged(StateSelectionChangedEvent e) {
				
				
				paintFunctionA.setFutureStates(e.getProcessState().getActiveStates());
				leftPaintFunction.setLastMove(game.getLastMove());
				leftViewer.repaint();
			}
		});
		
		compB.addActiveStateChangeListener(new ActiveStateChangedListener() {
			
			@Override
			public void activeStateChanged(StateSelectionChangedEvent e) {
				paintFunctionB.setFutureStates(e.getProcessState().getActiveStates());
				rightPaintFunction.setLastMove(game.getLastMove());
				rightViewer.repaint();
			}
		});
		
		// Selecting a move in the left list makes left edge painting show that move. The move
		// lists are then painted synchronously, so the change shows at once.
		leftMovesPanel.addSelectedMoveChangeListener(new SelectedMoveChangeListener() {
			
			@Override
			public void selectedMoveChanged(MoveSelectionChangedEvent e) {
				leftPaintFunction.setMove(e.getMove());
				leftViewer.repaint();
				movesPanel.paintImmediately(movesPanel.getVisibleRect());
				
			}
		});
		
		rightMovesPanel.addSelectedMoveChangeListener(new SelectedMoveChangeListener() {
			
			@Override
			public void selectedMoveChanged(MoveSelectionChangedEvent e) {
				rightPaintFunction.setMove(e.getMove());
				rightViewer.repaint();
				movesPanel.repaint();
				
			}
		});
		
		// The moves panels themselves receive each component's available-moves updates, so the
		// lists follow the moves the component offers.
		compA.addAvailableMovesChangeListener(leftMovesPanel);
		compB.addAvailableMovesChangeListener(rightMovesPanel);
		
		// When component A reports its selected move, the left button is disabled, and the move is
		// highlighted and painted at once. The firing thread then sleeps 250 ms, so the highlight
		// stays on screen before the caller goes on; an interrupt during the pause is swallowed.
		compA.addSelectedMoveListener(new SelectedMoveChangeListener() {
			
			@Override
			public void selectedMoveChanged(MoveSelectionChangedEvent e) {
				leftMoveButton.setEnabled(false);
				leftMovesPanel.highlightMove(e.getMove());
				leftMovesPanel.paintImmediately(leftMovesPanel.getVisibleRect());
				try {
					Thread.sleep(250);
				}
				catch (Exception ex) {}
			}
		});
		
		compB.addSelectedMoveListener(new SelectedMoveChangeListener() {
			
			@Override
			public void selectedMoveChanged(MoveSelectionChangedEvent e) {
				rightMoveButton.setEnabled(false);
				rightMovesPanel.highlightMove(e.getMove());
				rightMovesPanel.paintImmediately(rightMovesPanel.getVisibleRect());
				try {
					Thread.sleep(250);
				}
				catch (Exception ex) {}
			}
		});
		
	}
	
	/**
	 * game is assigned before setVisualizations because the activeStateChanged listeners call
	 * game.getLastMove. The buttons call the game without a null check, so this must run before
	 * they are used. With tips on, duplicator hints go to the panel of the same side. Spoiler
	 * hints cross over: left goes to the right panel and right to the left.
	 */
	public void setBisimulationGame(BisimulationGame game) {
		this.game = game;
		setVisualizations(game.getComponentA(), game.getComponentB());
		game.addGameEndListener(this);
		game.addStateChangeListener(this);
		game.addStateRepetitionListener(this);
		if(Globals.showTips) {
			game.addDuplicatorLeftMoveSelectionListener(leftMovesPanel);
			game.addDuplicatorRightMoveSelectionListener(rightMovesPanel);
			game.addSpoilerLeftMoveSelectionListener(rightMovesPanel);
			game.addSpoilerRightMoveSelectionListener(leftMovesPanel);
		}
	}

	/**
	 * This method initializes visualizations	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getVisualizations() {
		// A one-row, two-column grid; setVisualizations adds the left viewer first and the right
		// viewer second, so they fill the columns in that order.
		if (visualizations == null) {
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(1);
			gridLayout1.setColumns(2);
			visualizations = new JPanel();
			visualizations.setLayout(gridLayout1);
		}
		return visualizations;
	}

	/**
	 * Gets currently played game
	 * 
	 * @return currently played game
	 */
	public BisimulationGame getGame() {
		return game;
	}
	/**
	 * This method initializes leftMoveButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getLeftMoveButton() {
		// Does nothing when no move is selected in the left list. Otherwise the selection is cast
		// to BisimulationMove and passed to makeAMove, the call for component A's side.
		if (leftMoveButton == null) {
			leftMoveButton = new JButton();
			leftMoveButton.setText("Left side move");
			leftMoveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (leftMovesPanel.getSelectedMove() != null)
						game.makeAMove((BisimulationMove) leftMovesPanel.getSelectedMove());
				}
			});
		}
		return leftMoveButton;
	}

	/**
	 * This method initializes rightMoveButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getRightMoveButton() {
		// Mirrors the left button, but sends the right list's selection to makeBMove for component
		// B's side.
		if (rightMoveButton == null) {
			rightMoveButton = new JButton();
			rightMoveButton.setText("Right side move");
			rightMoveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (rightMovesPanel.getSelectedMove() != null)
						game.makeBMove((BisimulationMove) rightMovesPanel.getSelectedMove());
				}
			});
		}
		return rightMoveButton;
	}
	
	@Override
	public void gameEnd(GameEndEvent e) {
		// getSame true means the agents could not be told apart, so the message says the
		// difference-showing player lost; false means that player won.
		JOptionPane.showMessageDialog(this, "Game has ended. The player trying to show difference between agents "
				+ (e.getSame() ? "lost" : "won") + "!");
	}

	@Override
	public void stateChanged(StateChangedEvent e) {
		// State Move1 opens both sides, resets both lists' filters to empty and fires both
		// duplicator selection events. With tips on, each event reaches the panel of its own side.
		if (e.getState() == BisimulationGame.State.Move1) {
			leftMoveButton.setEnabled(true);
			rightMoveButton.setEnabled(true);
			jLabel.setText("Select side and move");
			leftMovesPanel.setEnabled(true);
			leftMovesPanel.setEmptyMovesFilter();
			rightMovesPanel.setEnabled(true);
			rightMovesPanel.setEmptyMovesFilter();
			game.fireDuplicatorLeftMoveSelectedEvent();
			game.fireDuplicatorRightMoveSelectedEvent();
		}
		else {
			// For the second move, the side just played is locked and the other side is open, so
			// the reply must come from it; the spoiler hint is fired for the locked side.
			jLabel.setText("Select move");
			if (e.getSide() == BisimulationGame.Side.Left) {
				leftMoveButton.setEnabled(false);
				leftMovesPanel.setEnabled(false);
				rightMoveButton.setEnabled(true);
				rightMovesPanel.setEnabled(true);
				game.fireSpoilerLeftMoveSelectedEvent();
			}
			else {
				rightMoveButton.setEnabled(false);
				rightMovesPanel.setEnabled(false);
				leftMoveButton.setEnabled(true);
				leftMovesPanel.setEnabled(true);
				game.fireSpoilerRightMoveSelectedEvent();
			}
		}
		// Paints synchronously; nothing is painted while the panel is not showing.
		this.paintImmediately(getVisibleRect());
	}

	@Override
	public void stateRepetitionHappened() {
		// Only informs the player with a message dialog; the game's state and the controls are
		// left as they are.
		JOptionPane.showMessageDialog(this, "Current state had been reached before. If game keeps coming back to this state duplicator wins!");
	}


}
