package games;

import games.components.StrongBisimulationComponent;

import model.AgentElement;

/**
 * Strong bisimulation game is pretty easy tho implement, only stoping factor is
 * bisim factor and game board empty so not much to do here
 *
 */
public class StrongBisimulationGame extends BisimulationGame{
	
	public StrongBisimulationGame(StrongBisimulationComponent comp1, StrongBisimulationComponent comp2){
		this.componentA = comp1;
		this.componentB = comp2;
	}
	
	public StrongBisimulationGame(AgentElement agent1, AgentElement agent2){
		this (new StrongBisimulationComponent(agent1), 
				new StrongBisimulationComponent(agent2));
	}

	@Override
	//For strong game nothing extra is required, game ends based on bisimulatio relation missmatch ONLY
	public boolean checkBisimOwnCriterion() {
		// Always false, so the game ends only when no moves remain or a spoiler move has no
		// answer.
		return false;
	}
}
