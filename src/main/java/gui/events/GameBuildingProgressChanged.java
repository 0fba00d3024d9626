/*
 * Event holding a game-building progress value for progress listeners.
 */
package gui.events;

public class GameBuildingProgressChanged {
	private double progress;
	
	public GameBuildingProgressChanged(double progress) {
		this.progress = progress;
	}
	
	public double getProgress() {
		return this.progress;
	}
}
