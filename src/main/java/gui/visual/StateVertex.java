package gui.visual;

import edu.uci.ics.jung.graph.impl.DirectedSparseVertex;

import java.util.EventListener;

/**
 * A specialized vertex type to represent a node that corresponds to a state of some sort
 * (State/Parallel State, Deadlock State, etc.).
 */
public class StateVertex extends DirectedSparseVertex implements EventListener {

}
