/*
 * Holds the parsed definitions of a process description: agent schemas by name, and named rename
 * and restriction sets. A file is read by the parser, which fills these tables through the add
 * methods. getAgentStructure then expands one agent into an element graph. The expansion gets a
 * monitor that shares the tables and a fresh deadlock state, and it starts with an empty modifiers
 * set.
 */
package model;

import exceptions.building.AgentMissingException;
import exceptions.building.BuildingException;
import exceptions.building.EndlessRecursionException;
import exceptions.file.FileException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Hashtable;

import model.modifiers.ModifiersSet;
import model.modifiers.MultipleRename;
import model.schemas.AgentSchema;
import model.tools.ExpansionMonitor;

import parser.Parser;

import tools.Logger;

public class Model {
	
	
	protected Hashtable<String, AgentSchema> agents = new Hashtable<String, AgentSchema>();
	protected Hashtable<String, AgentElement> structures = new Hashtable<String, AgentElement>();
	protected Hashtable<String, MultipleRename> definedRenameSets = new Hashtable<String, MultipleRename>();
	protected Hashtable<String, ModifiersSet> definedRestrictionSets = new Hashtable<String, ModifiersSet>();
	
	public Model(){};
	
	public AgentSchema getAgent(String name) {
		return agents.get(name);
	}
	
	public void addAgent(AgentSchema agent) {
		// A duplicate agent name is logged and ignored, so the first definition wins; rename and
		// restriction sets are instead overwritten by name.
		if (agents.containsKey(agent.getName())) {
			Logger.warning("Agent " + agent.getName() + " exists already in model");
			return;
		}
		agents.put(agent.getName(), agent);
	}
	
	public void addDefinedRenameset(String name, MultipleRename mr) {
		definedRenameSets.put(name, mr);
	}
	
	public void addDefinedRestictionset(String name, ModifiersSet set) {
		definedRestrictionSets.put(name, set);
	}
	
	public Collection<AgentSchema> getAgents() {
		return agents.values();
	}
	
	public AgentElement getAgentStructure(String name) throws AgentMissingException, EndlessRecursionException, BuildingException {
		if (agents.containsKey(name)) {
			ExpansionMonitor monitor = new ExpansionMonitor();
			monitor.schemas = this.agents;
			monitor.definedRenameSets = this.definedRenameSets;
			monitor.definedRestrictionSets = this.definedRestrictionSets;
			// A new deadlock element is created for every structure request, so separate
			// expansions do not share one.
			monitor.currentDeadlock = new DeadlockElement();
			return new AgentElement(name, agents.get(name).getProcessStucture(monitor, new ModifiersSet()));
		} else 
			return null;
	}
	
	public boolean readFromFile(String path) throws FileException, FileNotFoundException, IOException {
		Parser parser = new Parser();
		// The result only passes on the parser's success flag; read and format errors arrive as
		// the declared exceptions.
		if (!parser.readFile(path, this))
			return false;
		return true;
	}
	
	
	
}
