/*
 * Holds the shared bookkeeping for agent expansion: defined schemas and rename and restriction
 * sets, the nodes on the current path, and the agents already expanded under each name.
 * saveCurrentState pushes the current path and expansion tables, resetPathAndExp starts fresh
 * ones, and restoreSavedState pops the last saved pair back. Each restore must follow a matching
 * save, or the pop from the empty stack throws.
 */
package model.tools;

import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import model.DeadlockElement;
import model.ExpandedAgentState;
import model.modifiers.ModifiersSet;
import model.modifiers.MultipleRename;
import model.schemas.AgentSchema;
import model.schemas.stubs.AgentNode;

public class ExpansionMonitor {
	
	public Hashtable<String,AgentSchema> schemas;
	public Hashtable<String, AgentNode> path;
	public Hashtable<String, List<ExpandedAgentState>> alreadyExpandedAgents;
	public Hashtable<String, AgentNode> forbidden;

	public Hashtable<String, MultipleRename> definedRenameSets;
	public Hashtable<String, ModifiersSet> definedRestrictionSets;

	private Stack<Hashtable<String, AgentNode>> savedPaths;
	private Stack<Hashtable<String, List<ExpandedAgentState>>> savedExps;
	public DeadlockElement currentDeadlock;
	
	public ExpansionMonitor() {
		super();
		savedPaths = new Stack<Hashtable<String,AgentNode>>();
		savedExps = new Stack<Hashtable<String,List<ExpandedAgentState>>>();
		schemas = new Hashtable<String, AgentSchema>();
		path = new Hashtable<String, AgentNode>();
		alreadyExpandedAgents = new Hashtable<String, List<ExpandedAgentState>>();
		forbidden = new Hashtable<String, AgentNode>();
		definedRenameSets = new  Hashtable<String, MultipleRename>();
		definedRestrictionSets = new Hashtable<String, ModifiersSet>();
	}

	/**
	 * Scans the expansions stored under name and returns the first one whose modifiers equal the
	 * given set. It returns null when the name is unknown or nothing matches.
	 */
	public ExpandedAgentState getExpandedAgent(String name, ModifiersSet modifires) {
		List<ExpandedAgentState> elem = this.alreadyExpandedAgents.get(name);
		if(elem != null){
			for(ExpandedAgentState exp : elem){
				if(exp.getModifiers().equals(modifires)){
					return exp;
				}
			}
		}
		return null;
	}
	
	public void saveCurrentState() {
		// The first save replaces forbidden with a copy of path, and later saves add to it. As a
		// result, forbidden grows across nested saves, and restoreSavedState never shrinks it.
		if(savedPaths.isEmpty())
			forbidden = new Hashtable<String, AgentNode>(path);
		else	
			forbidden.putAll(path);
		savedPaths.push(path);
		savedExps.push(alreadyExpandedAgents);
	}
	
	public void resetPathAndExp() {
		path = new  Hashtable<String, AgentNode>();
		alreadyExpandedAgents  = new Hashtable<String, List<ExpandedAgentState>>();
	}
	
	public void restoreSavedState() {
		path = savedPaths.pop();
		alreadyExpandedAgents = savedExps.pop();
	}
}
