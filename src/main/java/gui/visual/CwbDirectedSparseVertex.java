package gui.visual;

import edu.uci.ics.jung.graph.impl.DirectedSparseVertex;

import model.StateElement;

/**
 * Nodes in the Graph are all CWBDirectedSparseVertex, an extension of
 * DirectedSparseVertex. Each Vertex has an associated StateElement that can be
 * used to productively address actions with respect to that Vertex.
 * 
 * 
 */
public class CwbDirectedSparseVertex extends DirectedSparseVertex {

	private StateElement element;

	public void setElement(StateElement element) {
		this.element = element;
	}

	public StateElement getElement() {
		return this.element;
	}
}
