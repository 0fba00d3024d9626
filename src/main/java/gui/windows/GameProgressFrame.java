/*
 * An AWT frame showing a label above a 0 to 100 progress bar in a two-row grid, and acting as a
 * listener for game-building progress. gameBuildingStart switches the bar to indeterminate mode.
 * setProgress takes a fraction and switches the bar back to determinate mode. The end and
 * progress-changed callbacks do nothing.
 */
package gui.windows;

import gui.events.GameBuildingProgressChanged;
import gui.events.GameProgressBuildingChangeListener;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class GameProgressFrame extends Frame implements GameProgressBuildingChangeListener {

    private static final long serialVersionUID = 1L;
    private JProgressBar gameProgressBar = null;
	private JLabel jLabel = null;
	/**
	 * Kept as a field so setProgress can read its maximum and set its value.
	 */
	private BoundedRangeModel model = null;

	/**
	 * This is the default constructor
	 */
	public GameProgressFrame() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		jLabel = new JLabel();
		jLabel.setText("Preparing game...");
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		GridLayout gridLayout = new GridLayout();
		gridLayout.setColumns(1);
		gridLayout.setRows(2);
		this.setLayout(gridLayout);
		this.setSize(323, 85);
		this.setTitle("Wait");
		this.add(jLabel, null);
		this.add(getGameProgressBar(), null);
	}

	/**
	 * This method initializes gameProgressBar	
	 * 	
	 * @return javax.swing.JProgressBar	
	 */
	private JProgressBar getGameProgressBar() {
		if (gameProgressBar == null) {
			model = new DefaultBoundedRangeModel();
			model.setMinimum(0);
			model.setMaximum(100);
			model.setValue(0);
			gameProgressBar = new JProgressBar(model);
		}
		return gameProgressBar;
	}
	
	public void setProgress(double progress) {
		gameProgressBar.setIndeterminate(false);
		// Scales a fraction by the maximum of 100; for example, 0.374 gives 37.4, which rounds to
		// 37. DefaultBoundedRangeModel clamps values outside 0 to 100 into that range.
		model.setValue((int)Math.round(progress * model.getMaximum()));
	}

	@Override
	public void gameBuildingEnd() {
		
	}

	@Override
	public void gameBuildingStart() {
		// Indeterminate until setProgress gives a value.
		gameProgressBar.setIndeterminate(true);		
	}

	@Override
	public void gameProgressBuildingChanged(GameBuildingProgressChanged e) {
				
	}

}
