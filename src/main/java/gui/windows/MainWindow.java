/*
 * Builds the main window where a user loads an agent file, picks two agents from it, chooses a
 * strong or weak bisimulation game and who the computer plays, then starts the game. Browsing
 * reads the file into a fresh Model and, on success, replaces the shared model field. updateCombos
 * then refills both agent lists from that model, and update keeps GO enabled only while both lists
 * have a selection. GO reads the choices on the event thread and hands them to a SwingWorker,
 * which builds the game, opens its frame, attaches any computer player and hides the progress
 * frame when done.
 */
package gui.windows;

import exceptions.CwbGuiException;
import exceptions.file.FileException;

import games.BisimulationGame;
import games.StrongBisimulationGame;
import games.WeakBisimulationGame;
import games.players.ComputerPlayer;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FileDialog;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingWorker;

import model.Model;
import model.schemas.AgentSchema;

import tools.Logger;

/**
 * This class constructs main window of CWB graphical user interface.
 *
 */
public class MainWindow extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Model used by MainWindow UI.
	 */
	private class AgentComboBoxModel extends DefaultComboBoxModel {

		private static final long serialVersionUID = -1178968914636031284L;
		
		/**
		 * Agent combo box element holding pair agent label agent name.
		 */
		public class AgentComboBoxItem{
			public String label;
			public String name;
			public AgentComboBoxItem(String label, String name){
				this.label = label;
				this.name = name;
			}
			public String toString(){
				return label;
			}
		}
		
		public void addElement(String label, String name){
			super.addElement(new AgentComboBoxItem(label, name));
		}
		/**
		 * Takes both strings from the schema, adding one item per call with its label shown and
		 * its name kept for lookup.
		 */
		public void addElement(AgentSchema schema){
			addElement(schema.getLabel(), schema.getName());
		}
		/**
		 * Narrows the return type so callers get an AgentComboBoxItem, and returns null when
		 * nothing is selected, as with an empty list.
		 */
		public AgentComboBoxItem getSelectedItem() { 
			if(super.getSelectedItem() == null)
				return null;
			return (AgentComboBoxItem) super.getSelectedItem(); 
		}
	}
	
	private JPanel content = null;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JButton browseFileButton = null;
	private JTextField fileTextField = null;
	private JPanel jPanel1 = null;
	private JComboBox leftComponentCombo = null;
	private JComboBox rightComponentCombo = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel3 = null;
	private JRadioButton rbStrongBisimulation = null;
	private JRadioButton rbWeakBisimulation = null;
	private JRadioButton rb2players = null;
	private JRadioButton rbSpoiler = null;
	private JPanel jPanel4 = null;
	private JButton optionsButton = null;
	private JButton goButton = null;
	private JRadioButton rbDuplicator = null;
	/**
	 * Agents of the last successfully read file; null until one is read, and left unchanged when a
	 * later read fails.
	 */
	private Model model;

	public MainWindow(){
		super();
		initialize();
		// Logging is limited to errors only once the window has been built.
		Logger.setLogLevel(Logger.ERRORS);
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
        this.setSize(671, 269);
        this.setContentPane(getContent());
        this.setTitle("CWB - UW");
        // update runs last because it reads goButton and both combos, which exist only after
        // getContent has built every panel.
        update();
		
	}

	/**
	 * This method initializes content	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getContent() {
		// Built once; the five rows of the grid hold, top to bottom, the file, agent, game type,
		// opponent and button panels.
		if (content == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(5);
			content = new JPanel();
			content.setLayout(gridLayout);
			content.add(getJPanel(), null);
			content.add(getJPanel1(), null);
			content.add(getJPanel2(), null);
			content.add(getJPanel3(), null);
			content.add(getJPanel4(), null);
		}
		return content;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jLabel = new JLabel();
			jLabel.setText(" File: ");
			jPanel = new JPanel();
			jPanel.setBorder(BorderFactory.createTitledBorder("File selection"));
			jPanel.setLayout(new BorderLayout());
			jPanel.add(jLabel, BorderLayout.WEST);
			jPanel.add(getBrowseFileButton(), BorderLayout.EAST);
			jPanel.add(getFileTextField(), BorderLayout.CENTER);
		}
		return jPanel;
	}

	/**
	 * This method initializes browseFileButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBrowseFileButton() {
		if (browseFileButton == null) {
			browseFileButton = new JButton();
			browseFileButton.setText("Browse...");
			browseFileButton.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						browseForFile();
					}
			});
		}
		return browseFileButton;
	}

	/**
	 * This method initializes fileTextField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getFileTextField() {
		if (fileTextField == null) {
			fileTextField = new JTextField();
			// Not editable: its text changes only when browseForFile reads a file successfully.
			fileTextField.setEditable(false);
		}
		return fileTextField;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			jPanel1 = new JPanel();
			jPanel1.setBorder(BorderFactory.createTitledBorder("Agents selection"));
			jPanel1.setLayout(gridLayout);
			jPanel1.add(getLeftComponentCombo(), null);
			jPanel1.add(getRightComponentCombo(), null);
		}
		return jPanel1;
	}

	/**
	 * This method initializes leftComponentCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getLeftComponentCombo() {
		if (leftComponentCombo == null) {
			leftComponentCombo = new JComboBox();
			// Any change of selection in either list re-checks whether GO may be enabled.
			leftComponentCombo.addItemListener(new ItemListener(){
					public void itemStateChanged(ItemEvent e){
						update();
					}
			});
		}
		return leftComponentCombo;
	}

	/**
	 * This method initializes rightComponentCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getRightComponentCombo() {
		if (rightComponentCombo == null) {
			rightComponentCombo = new JComboBox();
			rightComponentCombo.addItemListener(new ItemListener(){
							public void itemStateChanged(ItemEvent e){
								update();
							}
			});
		}
		return rightComponentCombo;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			jPanel2 = new JPanel();
			jPanel2.setLayout(gridLayout);
			jPanel2.add(getRbStrongBisimulation(), null);
			jPanel2.add(getRbWeakBisimulation(), null);
			jPanel2.setBorder(BorderFactory.createTitledBorder("Game type selection"));
			// The group makes the two game types exclusive, and strong bisimulation is
			// preselected.
			ButtonGroup group = new ButtonGroup();
			group.add(rbStrongBisimulation);
			group.add(rbWeakBisimulation);
			rbStrongBisimulation.setSelected(true);
		}
		return jPanel2;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			jPanel3 = new JPanel();
			jPanel3.setLayout(gridLayout);
			jPanel3.add(getRb2players(), null);
			jPanel3.add(getRbSpoiler(), null);
			jPanel3.add(getRbDuplicator(), null);
			jPanel3.setBorder(BorderFactory.createTitledBorder("Opponent selection"));
			// Being grouped, at most one of the three opponent choices is selected, so the worker
			// never attaches two computer players; two players is the default.
			ButtonGroup group = new ButtonGroup();
			group.add(rb2players);
			group.add(rbSpoiler);
			group.add(rbDuplicator);
			rb2players.setSelected(true);
		}
		return jPanel3;
	}

	/**
	 * This method initializes rbStrongBisimulation	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getRbStrongBisimulation() {
		if (rbStrongBisimulation == null) {
			rbStrongBisimulation = new JRadioButton();
			rbStrongBisimulation.setText("Strong bisimulation game");
		}
		return rbStrongBisimulation;
	}

	/**
	 * This method initializes rbWeakBisimulation	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getRbWeakBisimulation() {
		if (rbWeakBisimulation == null) {
			rbWeakBisimulation = new JRadioButton();
			rbWeakBisimulation.setText("Weak Bisimulation game");
		}
		return rbWeakBisimulation;
	}

	/**
	 * This method initializes rb2players	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getRb2players() {
		if (rb2players == null) {
			rb2players = new JRadioButton();
			rb2players.setText("2 Players game");
		}
		return rb2players;
	}

	/**
	 * This method initializes rbSpoiler	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getRbSpoiler() {
		if (rbSpoiler == null) {
			rbSpoiler = new JRadioButton();
			rbSpoiler.setText("CWB UW as spoiler");
		}
		return rbSpoiler;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			GridLayout gridLayout = new GridLayout();
			gridLayout.setRows(1);
			jPanel4 = new JPanel();
			jPanel4.setLayout(gridLayout);
			jPanel4.add(getOptionsButton(), null);
			jPanel4.add(getGoButton(), null);
			jPanel4.setBorder(BorderFactory.createTitledBorder(""));
		}
		return jPanel4;
	}

	/**
	 * This method initializes optionsButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOptionsButton() {
		if (optionsButton == null) {
			// Kept in a local because inside the listener this refers to the listener, not the
			// window.
			final MainWindow parent = this;
			optionsButton = new JButton();
			optionsButton.setText("Options...");
			optionsButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// A new Options dialog is made on each click; being modal, setVisible blocks
					// until the user closes it.
					Options options = new Options(parent);
					options.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
					options.setVisible(true);
				}
			});
		}
		return optionsButton;
	}

	/**
	 * This method initializes goButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getGoButton() {
		if (goButton == null) {
			goButton = new JButton();
			goButton.setText("GO");
			goButton.addActionListener(new ActionListener(){
						public void actionPerformed(ActionEvent e){
							// GO is enabled only by update, so this runs only with an agent
							// selected in both lists.
							prepereWorkerThread();
						}
			});
		}
		return goButton;
	}

	private JRadioButton getRbDuplicator() {
		if (rbDuplicator == null) {
			rbDuplicator = new JRadioButton();
			rbDuplicator.setText("CWB UW as duplicator");
		}
		return rbDuplicator;
	}
	

	private void update(){
		// Example: after loading a file with no agents both lists are empty, getSelectedItem
		// returns null and GO stays disabled.
		goButton.setEnabled(leftComponentCombo.getSelectedItem() != null && rightComponentCombo.getSelectedItem() != null);
	}
	
	private void updateCombos(){
		// Does nothing before any file has been read.
		if(model != null){
			// Fresh models each time, so agents of a previously loaded file never remain; both
			// lists get the same agents in the same order.
			AgentComboBoxModel left = new AgentComboBoxModel();
			AgentComboBoxModel right = new AgentComboBoxModel();
			int count=0;
			for(AgentSchema agent: model.getAgents()){
				left.addElement(agent);
				right.addElement(agent);
				++count;
			}
			leftComponentCombo.setModel(left);
			rightComponentCombo.setModel(right);
			// With at least one agent both lists start on the first agent, so GO becomes enabled
			// at once; with none GO is left disabled by update.
			if(count > 0){
				leftComponentCombo.setSelectedIndex(0);
				rightComponentCombo.setSelectedIndex(0);
			}
			update();
		}
	}

	private void browseForFile(){
		// The dialog is modal, so setVisible returns only once the user has chosen or cancelled; a
		// cancel leaves getFile null and nothing happens.
		FileDialog fd = new FileDialog(this, "Select cwb file...", FileDialog.LOAD);
		fd.setVisible(true);
		if(fd.getFile() != null){
			// Reading goes into a temporary model so a failed or rejected read leaves the current
			// model and the shown path as they were.
			Model tmp = new Model();
			try {
				if(tmp.readFromFile(fd.getDirectory() + fd.getFile())){
					fileTextField.setText(fd.getDirectory() + fd.getFile());
					model = tmp;
				}
			}catch(FileException fe){
				// Each failure is reported in a dialog and the previous model is kept.
				JOptionPane.showMessageDialog(this, 
						"Syntax error! Please check input file.", "ERROR", JOptionPane.ERROR_MESSAGE);
			}catch(FileNotFoundException fnfe){
				JOptionPane.showMessageDialog(this, 
						"File " + fd.getDirectory()+fd.getFile()+" hasn't been found!", "ERROR", JOptionPane.ERROR_MESSAGE);
			}catch(IOException ioe){
				JOptionPane.showMessageDialog(this, 
						"File " + fd.getDirectory()+fd.getFile()+" reading failure due to" + ioe.getMessage(), "ERROR", JOptionPane.ERROR_MESSAGE);
			}
			// Runs after failures too, refilling the lists from whichever model is current, which
			// resets their selection to the first agent.
			updateCombos();
		}
	}
	
	private void prepereWorkerThread(){
		// The choices are read here, on the event thread, not by the worker. The casts rely on both
		// combos having a selection. Go is enabled only when both do, and every item comes from
		// AgentComboBoxModel as an AgentComboBoxItem. The name, not the shown label, is what
		// identifies the agent to the model.
		final String leftAgent = ((AgentComboBoxModel.AgentComboBoxItem)leftComponentCombo.getModel().getSelectedItem()).name;
		final String rightAgent = ((AgentComboBoxModel.AgentComboBoxItem)rightComponentCombo.getModel().getSelectedItem()).name;
		final boolean strong = rbStrongBisimulation.isSelected();
		final boolean spoiler = rbSpoiler.isSelected();
		final boolean duplicator = rbDuplicator.isSelected();
		// The progress frame is shown before the worker starts and is hidden in the worker's
		// finally block, whatever the outcome.
		final GameProgressFrame progress = new GameProgressFrame();
		progress.gameBuildingStart();
		progress.setVisible(true);
		
		final SwingWorker<BisimulationGame, Void> worker = new SwingWorker<BisimulationGame, Void>(){
			@Override
			protected BisimulationGame doInBackground() throws Exception {
				BisimulationFrame bf = null;
				
				try{
					BisimulationGame game=null;
					// Both agent structures are looked up by name in the shared model; the strong
					// flag picks the game type.
					if(strong){
						game = new StrongBisimulationGame(model.getAgentStructure(leftAgent),
								model.getAgentStructure(rightAgent));
					} else {
						game = new WeakBisimulationGame(model.getAgentStructure(leftAgent), 
								model.getAgentStructure(rightAgent));
					}
					// The listener is attached before initGame so progress of building the game
					// reaches the progress frame.
					game.setGameBuildingProgressListner(progress);
					
					bf = new BisimulationFrame(); 
					BisimulationPanel panel = bf.getBP();
					// The panel gets the game before initGame and before the frame is shown;
					// checkGameEnd runs only once the frame is visible.
					panel.setBisimulationGame(game);
					game.initGame();
					bf.getContentPane().add(panel);
					bf.pack();
					bf.setVisible(true);
					game.checkGameEnd();
					// For a computer opponent a ComputerPlayer takes the chosen role, and
					// moveMightBeRequired(null) lets it move at once if its turn comes first; with
					// two players neither branch runs.
					if(spoiler){
						ComputerPlayer cp = new ComputerPlayer(game);
						cp.setSpoiler(true);
						cp.moveMightBeRequired(null);
					}if(duplicator){
						ComputerPlayer cp = new ComputerPlayer(game);
						cp.setSpoiler(false);
						cp.moveMightBeRequired(null);
					}
					bf.repaint();
					return game;
					
				}catch(CwbGuiException e){
					Logger.error(e.getMessage());
					JOptionPane.showMessageDialog(null, "Agent building error: " + e.getMessage());
				} catch (NullPointerException npe){
					Logger.error(npe.toString());
				} catch (OutOfMemoryError mem){
					JOptionPane.showMessageDialog(null, "Out of memory! Try icreasing VM memory size.");
					if(bf != null)
						bf.setVisible(false);
				} catch (Throwable ex){
					JOptionPane.showMessageDialog(null, "No well founded agent found!");
					if(bf != null)
						bf.setVisible(false);
				} finally {
					if(progress != null)
						progress.setVisible(false);
				}
				// Reached only after a caught failure, so null marks that no game was built.
				return null;
			}
		};
		worker.execute();
	}
	
	public void dispose(){
		// Closes the logger on dispose, and again in finalize if the window is collected without
		// being disposed.
		Logger.close();
		super.dispose();
	}
	
	protected void finalize () throws Throwable{
		Logger.close();
		super.finalize();
	}

}
