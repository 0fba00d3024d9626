/*
 * Labels graph edges: it reads the CommunicationElement stored under COMM_FIELD and blanks the
 * label when either endpoint's state is in the hidden list. Otherwise it returns the text stored
 * under EDGE_LABEL. A null hidden list hides nothing.
 */
package gui.visual;

import edu.uci.ics.jung.graph.ArchetypeEdge;
import edu.uci.ics.jung.graph.decorators.EdgeStringer;

import java.util.List;

import model.CommunicationElement;
import model.StateElement;

public class CwbEdgeStringer implements EdgeStringer {
	
	private List<StateElement> hiddenStates;
	public static final String EDGE_LABEL = "EDGE_LABEL";

	public String getLabel(ArchetypeEdge edge) {
		
		CommunicationElement comm = (CommunicationElement)edge.getUserDatum(CwbEdgePaintFunction.COMM_FIELD);
	
		if (hiddenStates != null && comm != null){
			
			if (hiddenStates.contains(comm.getSource().getState())
					|| hiddenStates.contains(comm.getDestination().getState()))
				return "";
		}
		
		// ShapeFactory stores an empty string here for unnamed communications.
		return (String) edge.getUserDatum(EDGE_LABEL);			
	}

	public void setHiddenStates(List<StateElement> hiddenStates) {
		this.hiddenStates = hiddenStates;
	}
}
