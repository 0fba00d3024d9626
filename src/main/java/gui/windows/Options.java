/*
 * Shows a small dialog that lets the user toggle Globals.showTips with a check box and pick
 * Globals.layoutType from a list of graph layouts. The constructor builds every component through
 * lazy getters reached from initialize, then copies the current Globals values into the controls,
 * so the controls must exist before they are read. OK runs saveOptions and then closes the dialog,
 * while Cancel only closes it, so Globals stays unchanged until OK is pressed.
 */
package gui.windows;

import java.awt.BorderLayout;
import java.awt.ComponentOrientation;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tools.Globals;

public class Options extends JDialog {

	private static final long serialVersionUID = -552311911881803925L;
	
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JCheckBox jCheckBox = null;
	private JLabel jLabel1 = null;
	private JComboBox jComboBox = null;
	private JButton cancelButton = null;
	private JButton okButton = null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;

	/**
	 * Builds the dialog and fills it with the current option values
	 */
	public Options(Frame owner) {
		super(owner);
		// This must run before the next lines, because jCheckBox and jComboBox stay null until
		// getJPanel creates them.
		initialize();
		jCheckBox.getModel().setSelected(Globals.showTips);
		// Selects the entry whose value equals Globals.layoutType; for example,
		// BisimulationPanel.CIRCLELAYOUT selects index 3. If no entry matches, the box keeps the
		// selection it already had. The loop does not stop at a match, so if two entries shared a
		// value the later one would be selected.
		for (int i = 0; i < jComboBox.getItemCount(); i++) {
			ComboItem item = (ComboItem)jComboBox.getItemAt(i);
			if (item.value == Globals.layoutType) {
				jComboBox.setSelectedIndex(i);
			}
		}
	}

	private void initialize() {
		this.setSize(300, 100);
		this.setTitle("CWB-UW Options");
		this.setContentPane(getJContentPane());
	}

	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		// Like the other getters, this creates its component only on the first call and returns
		// the same instance after that. The form goes in the centre and the button row goes at the
		// bottom.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
			jContentPane.add(getJPanel1(), BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox() {
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
		}
		return jCheckBox;
	}
	
	/**
	 * Pairs the text shown in the list with the layout code stored in Globals. JComboBox displays
	 * items through toString, so the label is what the user sees.
	 */
	private class ComboItem {
		public String label;
		public int value;
		
		public String toString() {
			return label;
		}
		
		public ComboItem(String label, int value) {
			this.label = label;
			this.value = value;
		}
	}
	
	/**
	 * This method initializes jComboBox	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getJComboBox() {
		if (jComboBox == null) {
			jComboBox = new JComboBox();
			// The order of these entries sets the list order, and so the indexes that the
			// constructor selects by.
			ComboItem item = new ComboItem("FR layout", BisimulationPanel.FRLAYOUT);
			jComboBox.addItem(item);
			item = new ComboItem("KK layout", BisimulationPanel.KKLAYOUT);
			jComboBox.addItem(item);
			item = new ComboItem("ISOM layout", BisimulationPanel.ISOMLAYOUT);
			jComboBox.addItem(item);
			item = new ComboItem("Circle layout", BisimulationPanel.CIRCLELAYOUT);
			jComboBox.addItem(item);
			item = new ComboItem("Spring layout", BisimulationPanel.SPRINGLAYOUT);
			jComboBox.addItem(item);
		}
		return jComboBox;
	}
	
	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton();
			cancelButton.setText("Cancel");
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancel();
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * This method initializes okButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText("OK");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ok();
				}
			});
		}
		return okButton;
	}
	
	/**
	 * Hides and releases the dialog without touching Globals. ok reuses this method after saving.
	 */
	private void cancel() {
		this.setVisible(false);
		this.dispose();
	}
	
	private void ok() {
		saveOptions();
		cancel();
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			// Two rows with no fixed column count make this grid lay the four components out as
			// two label-and-control pairs.
			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.setRows(2);
			jLabel1 = new JLabel();
			jLabel1.setText("Graph layout: ");
			// Right-to-left orientation moves the label text to the right edge of its cell, next
			// to its control.
			jLabel1.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			jLabel = new JLabel();
			jLabel.setText("Enable cheats: ");
			jLabel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			jPanel = new JPanel();
			jPanel.setLayout(gridLayout1);
			jPanel.add(jLabel, null);
			jPanel.add(getJCheckBox(), null);
			jPanel.add(jLabel1, null);
			jPanel.add(getJComboBox(), null);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			GridLayout gridLayout = new GridLayout();
			// Lays the buttons out in one row, with Cancel to the left of OK.
			gridLayout.setRows(1);
			jPanel1 = new JPanel();
			jPanel1.setLayout(gridLayout);
			jPanel1.add(getCancelButton(), null);
			jPanel1.add(getOkButton(), null);
		}
		return jPanel1;
	}
	
	/**
	 * Copies the control values into Globals, then calls Globals.save to persist them. The cast
	 * holds because only ComboItem objects are ever added to the box.
	 */
	private void saveOptions() {
		Globals.showTips = jCheckBox.getModel().isSelected();
		Globals.layoutType = ((ComboItem)jComboBox.getSelectedItem()).value;
		Globals.save();
	}

}
