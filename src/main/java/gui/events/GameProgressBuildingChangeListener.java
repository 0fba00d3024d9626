/*
 * Callbacks for the start, progress changes and end of game building.
 */
package gui.events;

public interface GameProgressBuildingChangeListener {
	public void gameProgressBuildingChanged(GameBuildingProgressChanged ev);
	public void gameBuildingStart();
	public void gameBuildingEnd();
}
