package gui.visual;

import edu.uci.ics.jung.graph.Edge;
import edu.uci.ics.jung.graph.decorators.EdgePaintFunction;

import games.moves.BisimulationMove;
import games.moves.Move;

import java.awt.Color;
import java.awt.Paint;
import java.util.List;

import model.CommunicationElement;
import model.StateElement;

/**
 * Edge colors by precedence: an edge touching a hidden state is transparent. Otherwise green for
 * the active move beats orange for the last move, which beats light gray for unnamed, gray for
 * unrestricted and red for the rest.
 */
public class CwbEdgePaintFunction implements EdgePaintFunction {
	public static final String RESTR_FIELD = "RESTR_FIELD";
	public static final String COMM_FIELD = "COMM_FIELD";
	private BisimulationMove activeMove;
	private List<StateElement> hiddenStates;
	private BisimulationMove lastMove;

	public void setMove(Move activeMove) {
		// Any Move that is not a BisimulationMove throws ClassCastException here; null clears the
		// active move.
		this.activeMove = (BisimulationMove) activeMove;
	}

	public Paint getDrawPaint(Edge edge) {
		Paint ret;

		// An edge without a COMM_FIELD datum skips every check below and is drawn red.
		CommunicationElement comm = (CommunicationElement) edge
				.getUserDatum(COMM_FIELD);

		// if either the source or the destination of this edge is hidden then
		// the edge is hidden as well
		if (hiddenStates != null && comm != null) {

			if (hiddenStates.contains(comm.getSource().getState())
					|| hiddenStates
							.contains(comm.getDestination().getState()))
				return TRANSPARENT;
		}
		// see if the current element is restricted
		if (comm != null && !comm.isRestricted()) {
			// paint this non restricted edge gray
			ret = Color.GRAY;
		} else {
			// paint this restricted edge red
			ret = Color.RED;
		}

		if (comm != null && comm.getName().equals(""))
			ret = Color.LIGHT_GRAY;

		// if this edge is part of the last move color it orange
		if (lastMove != null && comm != null && lastMove.contains(comm)) {
			ret = Color.ORANGE;
		}

		// if there is an active move and this edge is a part of it, color it
		// green
		if (activeMove != null && comm != null && activeMove.contains(comm)) {
			ret = Color.GREEN;
		}
		return ret;
	}

	public Paint getFillPaint(Edge edge) {
		return EdgePaintFunction.TRANSPARENT;
	}

	public void setHiddenStates(List<StateElement> hiddenStates) {
		this.hiddenStates = hiddenStates;
	}

	public void setLastMove(BisimulationMove lastMove) {
		this.lastMove = lastMove;
	}
}
