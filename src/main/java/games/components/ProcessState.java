/*
 * Models one configuration of a process as a list of active states. It also holds the states
 * hidden from view and, for each active state, the state its path began at. Components cache their
 * computed moves in it, and copies share that cache. Equality and hashing look only at the
 * multiset of active states, so it can serve as a visited-set key when searching reachable
 * configurations.
 */
package games.components;

import games.moves.BisimulationMove;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import model.ParrarelJunctionElement;
import model.StateElement;

import tools.Logger;

public class ProcessState {

    private List<StateElement> activeStates;

    private List<StateElement> hiddenStates;

    /**
     * Maps each active state to the state its path started from; entries for replaced states are
     * not removed.
     */
    private Hashtable<StateElement, StateElement> pathsBeginnings;

    private List<BisimulationMove> moves;

    public ProcessState() {
        this.activeStates = new ArrayList<StateElement>();
        hiddenStates = new ArrayList<StateElement>();
        pathsBeginnings = new Hashtable<StateElement, StateElement>();
    }

    public ProcessState(ProcessState other) {
        activeStates = new ArrayList<StateElement>(other.activeStates);
        hiddenStates = new ArrayList<StateElement>(other.hiddenStates);
        pathsBeginnings = new Hashtable<StateElement, StateElement>(other.pathsBeginnings);

        // The lists and map are copied shallowly, but the cached moves list is shared, so a copy
        // reports the original's moves until setAvailableMoves is called on it.
        moves = other.moves;
    }

    public List<StateElement> getActiveStates() {
        return activeStates;
    }

    public void addActiveState(StateElement state) {
        activeStates.add(state);
        // A newly added state is its own path beginning.
        pathsBeginnings.put(state, state);
    }

    public void replaceActiveState(StateElement stateOld, StateElement stateNew) {
        StateElement pb = pathsBeginnings.get(stateOld);
        // stateOld must have a recorded beginning, since Hashtable rejects a null value. The new
        // state inherits that beginning, so hide can still find where the path started after
        // several replacements.
        pathsBeginnings.put(stateNew, pb);

        activeStates.remove(stateOld);
        // The new state goes to the end of the list, so the order of active states can change;
        // equals does not depend on order.
        activeStates.add(stateNew);
    }

    public ProcessState copy() {
        return new ProcessState(this);
    }

    /**
     * Hides every state reachable from the path beginning of trace. Expansion stops at element,
     * and element is always hidden. With a null trace, or no recorded beginning, only element is
     * hidden. A state reached by several routes, or again round a cycle, is added once.
     */
    public void hide(ParrarelJunctionElement element, StateElement trace) {
        StateElement beginning = null;
        if (trace != null) {
            beginning = pathsBeginnings.get(trace);
            // trace leaves the active list even when it has no recorded beginning.
            activeStates.remove(trace);
        }

        if (beginning != null) {
            Stack<StateElement> stack = new Stack<StateElement>();
            HashSet<StateElement> seen = new HashSet<StateElement>();
            stack.push(beginning);
            while (!stack.empty()) {
                StateElement current = stack.pop();
                // Because element is tested before it is added to seen, it is never expanded; it
                // is added once after the loop. seen is local, so states already hidden by an
                // earlier call can be added again.
                if (current == element || !seen.add(current))
                    continue;
                List<StateElement> succs = new ArrayList<StateElement>();
                hiddenStates.add(current);
                current.getSuccedingStates(succs);
                for (StateElement succ : succs) {
                    stack.push(succ);
                }
            }
        }
        hiddenStates.add(element);
    }

    public List<StateElement> getHiddenStates() {
        return hiddenStates;
    }

    public String getLabel() {
        if (activeStates.size() == 0)
            return "PROCESS NOT ACTIVE";

        StringBuffer sb = new StringBuffer();
        String sep = "";
        for (StateElement se : activeStates) {
            sb.append(sep);
            sb.append(se.print());
            sep = "|";
        }
        return sb.toString();
    }

    /**
     * Only the active states are compared, in any order. Hidden states, path beginnings and cached
     * moves are ignored. Each state must occur as often in both, so [a, a, b] differs from [a, b, b].
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof ProcessState))
            return false;

        ProcessState other = (ProcessState) obj;

        if (this.activeStates.size() != other.activeStates.size())
            return false;

        for (StateElement element : this.activeStates) {
            // With equal sizes, matching counts for each of this list's states leave no room for
            // an extra state in the other list.
            if (Collections.frequency(this.activeStates, element) != Collections.frequency(other.activeStates, element))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Averaging the hashes keeps the result independent of order and consistent with equals,
        // and the long sum avoids int overflow. For hashes 10 and 21 the sum is 31 and the result
        // is 15.
        long sum = 0;
        int count = 0;
        for (StateElement se : this.activeStates) {
            sum += se.hashCode();
            count++;
        }

        if (count > 0)
            return (int) (sum / count);

        return 0;
    }

    public List<BisimulationMove> getAvailableMoves() {
        return moves;
    }

    public void setAvailableMoves(List<BisimulationMove> moves) {
        this.moves = moves;
    }

    public List<BisimulationMove> getAvailableMoves(String name) {
        // Returns null, after logging, when no component has computed moves for this state yet, so
        // callers must check for it.
        if (moves == null) {
            Logger.error("NO CALCULATED AVAILABLE MOVES!");
            return null;
        }
        ArrayList<BisimulationMove> ret = new ArrayList<BisimulationMove>();
        for (BisimulationMove move : moves) {
            if (move.getName().equals(name))
                ret.add(move);
        }
        return ret;
    }

}
