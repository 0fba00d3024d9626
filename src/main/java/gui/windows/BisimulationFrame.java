package gui.windows;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/**
 * This class creates the window holding the game component, and creates the menu
 * for the game window.
 * 
 */
public class BisimulationFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu movesMenu = null;
	private JMenuItem oneMoveItem = null;
	private BisimulationPanel bp;
	private JMenuItem threeMovesItem = null;

	/**
	 * This is the default constructor. Sets the name of the window.
	 */
	public BisimulationFrame() {
		super();
		// initialize sets a placeholder title, so the real title must be set after it.
		initialize();
		this.setTitle("Bisimulation Game");
	}

	/**
	 * This method initializes this Sets the JMenuBar, and the content pane of
	 * the Frame.
	 */
	private void initialize() {
		this.setSize(300, 200);
		// The menu is built before the panel exists; its listeners read bp only when clicked,
		// after getJContentPane has created it.
		this.setJMenuBar(getJJMenuBar());
		this.setContentPane(getJContentPane());
		this.setTitle("JFrame");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// Goes through getBP, so this is the same panel instance other frames get.
			jContentPane.add(getBP(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jJMenuBar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getMovesMenu());
		}
		return jJMenuBar;
	}

	/**
	 * This method initializes jMenu
	 * 
	 * Adds the different options for taking back moves in the game.
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getMovesMenu() {
		if (movesMenu == null) {
			movesMenu = new JMenu("Moves");
			movesMenu.add(getOneMoveItem());
			movesMenu.add(getThreeMovesItem());
		}
		return movesMenu;
	}

	/**
	 * This method initializes jMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getOneMoveItem() {
		// Each getter builds its component once and returns the cached one after, so repeated
		// calls add no duplicate listeners.
		if (oneMoveItem == null) {
			oneMoveItem = new JMenuItem("Take back one move");
			oneMoveItem.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					bp.getGame().takeBackOneMove();
				}
			});
		}
		return oneMoveItem;
	}

	/**
	 * This method initializes the game panel. It has to be accessed by other
	 * frames.
	 * 
	 * @return the game panel
	 */
	public BisimulationPanel getBP() {
		// Lazy creation keeps a single panel however many times other frames call this.
		if (bp == null) {
			bp = new BisimulationPanel();
		}
		return bp;
	}

	/**
	 * This method initializes jMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getThreeMovesItem() {
		if (threeMovesItem == null) {
			threeMovesItem = new JMenuItem("Take back three moves");
			threeMovesItem
					.addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent e) {
							bp.getGame().takebackThreeMoves();
						}
					});
		}
		return threeMovesItem;
	}

}
