package gui.visual;

import edu.uci.ics.jung.graph.DirectedEdge;
import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.impl.DirectedSparseEdge;
import edu.uci.ics.jung.graph.impl.SparseGraph;
import edu.uci.ics.jung.utils.UserDataContainer;

import games.components.BisimulationComponent;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import model.CommunicationElement;
import model.StateElement;

public abstract class ShapeFactory {
	/**
	 * The different type of figures for the elements that we have.
	 * 
	 */
	public static enum ShapeType {
		State, DeadlockState, Communication, ParrarelState
	};

	/**
	 * Different types of connections that we draw between elements.
	 * 
	 */
	public static enum ConnectionType {
		Communication
	}

	/**
	 * Red for State, black for DeadlockState, gray for ParrarelState; any other shape type returns
	 * null and no vertex.
	 */
	private static Vertex createJUNGShape(StateElement element) {

		CwbDirectedSparseVertex v = new CwbDirectedSparseVertex();
		v.setElement(element);
		switch (element.getShapeType()) {
		case State:
			v.setUserDatum(CwbVertexPaintFunction.COLOR_INFO, Color.RED,
					new UserDataContainer.CopyAction.Shared());
			break;
		case DeadlockState:
			v.setUserDatum(CwbVertexPaintFunction.COLOR_INFO, Color.BLACK,
					new UserDataContainer.CopyAction.Shared());
			break;
		case ParrarelState:
			v.setUserDatum(CwbVertexPaintFunction.COLOR_INFO, Color.GRAY,
					new UserDataContainer.CopyAction.Shared());
			break;
		default:
			return null;
		}
		return v;
	}

	/**
	 * Creates shapes and edges (Connections) on the graph in JUNG for each
	 * State and Communication Element in the game.
	 * 
	 * @param states
	 * @param comms
	 * @param graph
	 */
	private static void produceShapesForJUNG(List<StateElement> states,
			List<CommunicationElement> comms, SparseGraph graph,
			CwbEdgeStringer stringer) {
		// This will be used to keep track of the vertices that have been
		// "added" to the graph
		Hashtable<StateElement, Vertex> done = new Hashtable<StateElement, Vertex>();

		// Hashtable rejects null keys, so a communication with a null source or destination throws
		// NullPointerException.
		for (CommunicationElement comm : comms) {
			Vertex sourceShape = getShape(comm.getSource(), done, graph);
			Vertex destShape = getShape(comm.getDestination(), done, graph);

			// now we will add an edge from the source to the dest for this
			// element
			DirectedEdge conn = new DirectedSparseEdge(sourceShape, destShape);
			graph.addEdge(conn);
			StringBuffer label = new StringBuffer();

			// if the edge has a name show it as the edge label
			if (!comm.getName().equals(""))
				label.append(comm.getRename());

			conn.setUserDatum(CwbEdgeStringer.EDGE_LABEL, label.toString(),
					new UserDataContainer.CopyAction.Clone());
			conn.setUserDatum(CwbEdgePaintFunction.RESTR_FIELD, new Boolean(
					false), new UserDataContainer.CopyAction.Clone());
			// The paint function and the stringer read this datum back to pick the color, the
			// label and whether the edge is hidden.
			conn.setUserDatum(CwbEdgePaintFunction.COMM_FIELD, comm,
					new UserDataContainer.CopyAction.Clone());
		}
		// A state without transitions still gets its vertex.
		for (StateElement state : states)
			getShape(state, done, graph);
	}

	/**
	 * Returns the state's vertex, creating it and adding it to the graph the first time.
	 */
	private static Vertex getShape(StateElement state,
			Hashtable<StateElement, Vertex> done, SparseGraph graph) {
		Vertex shape = done.get(state);
		// not yet added
		if (shape == null) {
			shape = createJUNGShape(state);
			shape.addUserDatum(CwbVertexPaintFunction.VERTEX_INFO, state,
					new UserDataContainer.CopyAction.Clone());
			done.put(state, shape);
			graph.addVertex(shape);
		}
		return shape;
	}

	/**
	 * Adds all of the elements from the game graph into our visualization
	 * graph.
	 * 
	 * @param stringer
	 * @param comp
	 * @return the visualization graph
	 */
	public static SparseGraph addFromModelForJUNG(CwbEdgeStringer stringer,
			BisimulationComponent comp) {

		SparseGraph graph = new SparseGraph();
		List<StateElement> states = new ArrayList<StateElement>();
		List<CommunicationElement> comms = new ArrayList<CommunicationElement>();
		// getAllElements fills both lists in place.
		comp.getAllElements(states, comms);
		produceShapesForJUNG(states, comms, graph, stringer);

		return graph;
	}

	/**
	 * User datum key for the active graph element.
	 * 
	 */
	public static final String ACTIVE_INFO = "ActiveInfo";

}
