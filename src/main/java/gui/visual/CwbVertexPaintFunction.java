package gui.visual;

import edu.uci.ics.jung.graph.Vertex;
import edu.uci.ics.jung.graph.decorators.PickableVertexPaintFunction;
import edu.uci.ics.jung.visualization.PickedInfo;

import java.awt.Color;
import java.awt.Paint;
import java.util.List;

import model.StateElement;

/**
 * Paint function for nodes in the Bisimulation game visualization. A vertex is
 * filled with the color stored under COLOR_INFO when it has one.
 * 
 * Orange if it is picked. Green if it is a future state. Blue if we are
 * waiting for it to move (it is active).
 * 
 * 
 */
public class CwbVertexPaintFunction extends PickableVertexPaintFunction {

	public static final String VERTEX_INFO = "VERTEX_INFO";

	public static final String COLOR_INFO = "COLOR_INFO";
	public static final Paint DEFAULT_BACK_COLOR = Color.BLACK;
	public static final Paint DEFAULT_FORE_COLOR = Color.RED;
	public static final Paint DEFAULT_PICKED_COLOR = Color.ORANGE;
	public static final Paint DEFAULT_ACTIVE_BACK_COLOR = Color.BLACK;
	public static final Paint DEFAULT_ACTIVE_FORE_COLOR = Color.BLUE;
	public static final Paint DEFAULT_FUTURE_FORE_COLOR = Color.GREEN;

	private Paint activeForeColor;
	/**
	 * These lists are kept by reference, so later changes to them show on the next repaint; a null
	 * list turns its check off.
	 */
	private List<StateElement> activeStates;
	private List<StateElement> hiddenStates;
	private List<StateElement> futureStates;

	/**
	 * Create an instance with the indicated picked info object
	 * 
	 * @param pickedInfo
	 *            the picked info instance.
	 */
	public CwbVertexPaintFunction(PickedInfo pickedInfo) {
		// Black back, red fore, orange picked and blue active colors.
		this(pickedInfo, DEFAULT_BACK_COLOR, DEFAULT_FORE_COLOR,
				DEFAULT_PICKED_COLOR, DEFAULT_ACTIVE_FORE_COLOR);
	}

	public CwbVertexPaintFunction(PickedInfo pickedInfo, Paint backColor,
			Paint foreColor, Paint pickedColor, Paint activeForeColor) {
		super(pickedInfo, backColor, foreColor, pickedColor);
		this.activeForeColor = activeForeColor;
	}

	@Override
	public Paint getDrawPaint(Vertex v) {

		// A picked vertex is outlined with the paint the superclass uses for its fill.
		if (pi.isPicked(v)) {
			return super.getFillPaint(v);
		}

		// Vertices without a VERTEX_INFO datum are never hidden.
		StateElement tmp = (StateElement) v.getUserDatum(VERTEX_INFO);
		if (tmp != null
				&& (hiddenStates != null && hiddenStates.contains(tmp))) {
			return TRANSPARENT;
		}

		return super.getDrawPaint(v);
	}

	/**
	 * Fill precedence is picked, then hidden (transparent), future (green), active, the COLOR_INFO
	 * color, and finally the superclass fill. A state that is both future and active shows green.
	 */
	@Override
	public Paint getFillPaint(Vertex v) {
		if (pi.isPicked(v)) {
			return super.getFillPaint(v);
		} else {
			// if this vertex is in the list of hidden states then make it
			// transparent.
			StateElement tmp = (StateElement) v.getUserDatum(VERTEX_INFO);

			if (tmp != null
					&& (hiddenStates != null && hiddenStates.contains(tmp))) {
				return TRANSPARENT;
			}

			// if this state is in the future, we check that before we check for
			// activation because it also has higher precedence than active
			// (been in the past)
			if (tmp != null
					&& (futureStates != null && futureStates.contains(tmp))) {
				return DEFAULT_FUTURE_FORE_COLOR;
			}

			// seeing if this state is active. If so we cannot give the back
			// color that the user chose because then it will get mistaken with
			// another state potentially
			if (tmp != null
					&& (activeStates != null && activeStates.contains(tmp))) {
				return this.activeForeColor;
			}

			// if there isn't a manually selected color for the vertex then we
			// will just draw what JUNG wants us to.
			Color color = (Color) v.getUserDatum(COLOR_INFO);
			if (color != null) {
				return color;
			}

			return super.getFillPaint(v);
		}
	}

	/**
	 * Set the states that are known to be active with respect to the current
	 * state of the game.
	 * 
	 * @param activePlayers
	 */
	public void setActiveStates(List<StateElement> activePlayers) {
		this.activeStates = activePlayers;
	}

	/**
	 * Set the states that have been hidden via a restriction and are no longer
	 * visible.
	 * 
	 * @param hiddenStates
	 */
	public void setHiddenStates(List<StateElement> hiddenStates) {
		this.hiddenStates = hiddenStates;
	}

	/**
	 * Set the players that the user hasn't visited yet but that are in the
	 * future.
	 * 
	 * @param futureStates
	 */
	public void setFutureStates(List<StateElement> futureStates) {
		this.futureStates = futureStates;
	}
}
