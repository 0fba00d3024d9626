package games;

import games.components.WeakBisimulationComponent;

import model.AgentElement;

/**
 * Generic weak bisimulation game
 */
public class WeakBisimulationGame extends BisimulationGame{
	/**
	 * Public constructor
	 */
	public WeakBisimulationGame(WeakBisimulationComponent comp1, WeakBisimulationComponent comp2){
		this.componentA = comp1;
		this.componentB = comp2;
	}
	
	public WeakBisimulationGame(AgentElement agent1, AgentElement agent2){
		this (new WeakBisimulationComponent(agent1), 
				new WeakBisimulationComponent(agent2));
	}

	@Override
	//game ends when both sides have exactly one available move
	public boolean checkBisimOwnCriterion() {
		// Both sides must have exactly one available move; any other counts keep the game going.
		if (componentA.getNumberOfAvailableMove() == 1 && 
				componentB.getNumberOfAvailableMove() == 1) return true;
		return false;
	}
}
