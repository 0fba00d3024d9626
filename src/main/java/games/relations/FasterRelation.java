/*
 * Splits the states of two game graphs into numbered blocks that approximate bisimilarity one
 * level at a time. The constructor puts every state of both graphs into block 0. Each
 * computeNextLevel call builds a fresh relation by splitting every block against its first
 * iterated node, using checkPair on the current relation, and leaves the current relation
 * unchanged. areInRelation answers by comparing block indices through map, and getDistMove,
 * getFirstMove, getSecondMove and getRiskyMove all rest on it. division and map must stay in step:
 * every node reached through map sits in a division block carrying the same index.
 */
package games.relations;

import games.BisimulationGame;
import games.components.ProcessState;
import games.graph.GameGraph;
import games.moves.BisimulationMove;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import tools.Logger;

/**
 * An approach to representing relation using equivalence classes (here blocks).
 * When a block is divided, its first node serves as the representative the
 * other nodes are compared with. Elements of the class are tuples consisting
 * of global index, side, and the state description.
 */
public class FasterRelation extends AbstractRelation {

	/**
	 * The relation is stored as a set of equivalence class. Each class is, in
	 * turn, a set of nodes.
	 */
	private HashSet<Block> division;

	/**
	 * Maps each state to its node; the node's index identifies the equivalence
	 * class to which the state belongs.
	 */
	private Hashtable<ProcessState, Node> map;

	/**
	 * A state together with its side and the index of its equivalence class.
	 */
	private class Node {
		public ProcessState state;
		public int index;
		public BisimulationGame.Side side;

		/**
		 * Starts in block 0 with side unset; the callers shown set side right after construction.
		 */
		public Node(ProcessState state) {
			this.state = state;
			this.index = 0;
		}

		public Node(Node other) {
			this.state = other.state;
			this.side = other.side;
			this.index = other.index;
		}

		/**
		 * Hashes by state, but equals stays identity-based, so sets of nodes compare instances;
		 * the removeAll in computeNextLevel relies on this.
		 */
		@Override
		public int hashCode() {
			return state.hashCode();
		}

		public Node copy() {
			return new Node(this);
		}
	}

	/**
	 * Equivalence class.
	 */
	private class Block extends HashSet<Node> {

		private static final long serialVersionUID = -4746442925946543299L;

		public int index;

		/**
		 * Copies every node too, so renumbering the copy's nodes cannot change the indices of the
		 * relation it came from.
		 */
		public Block copy() {
			Block ret = new FasterRelation.Block();
			for (Node node : this) {
				ret.add(node.copy());
			}
			ret.index = this.index;
			return ret;
		}

	}

	/**
	 * Last block index handed out. It is pre-incremented at each split, so with block 0 taken by
	 * the constructor the first split gets index 1. Carrying it into the next level keeps indices
	 * unique.
	 */
	private int nextBlockIndex = 0;

	public FasterRelation() {
		division = new HashSet<FasterRelation.Block>();
		map = new Hashtable<ProcessState, FasterRelation.Node>();
	}

	/**
	 * All states start related in one block 0, with each node tagged by the graph it came from. A
	 * state present in both graphs keeps only its Right node in map.
	 */
	public FasterRelation(GameGraph first, GameGraph second) {
		this();

		Block block = new Block();
		block.index = 0;

		for (ProcessState state : first.getAllStates()) {
			Node node = new Node(state);
			node.side = BisimulationGame.Side.Left;
			node.index = block.index;
			map.put(state, node);
			block.add(node);
		}

		for (ProcessState state : second.getAllStates()) {
			Node node = new Node(state);
			node.side = BisimulationGame.Side.Right;
			node.index = block.index;
			map.put(state, node);
			block.add(node);
		}

		division.add(block);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * games.relations.AbstractRelation#areInRelation(games.components.ProcessState
	 * , games.components.ProcessState)
	 */
	@Override
	public boolean areInRelation(ProcessState first, ProcessState second) {
		// Both states must be in map; for an unknown state map.get returns null and reading index
		// throws NullPointerException.
		if (map.get(first).index == map.get(second).index)
			return true;
		else
			return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#computeNextLevel()
	 */
	@Override
	public AbstractRelation computeNextLevel() {
		FasterRelation ret = new FasterRelation();

		ret.nextBlockIndex = this.nextBlockIndex;

		Stack<Block> toDivide = new Stack<FasterRelation.Block>();

		for (Block block : this.division) {
			toDivide.push(block);
		}

		while (!toDivide.isEmpty()) {

			// Working on a copy keeps this relation's nodes untouched while ret is built and while
			// checkPair still reads this relation.
			Block block = toDivide.pop().copy();

			if (block.isEmpty())
				continue;

			Iterator<Node> iter = block.iterator();
			// Which node comes first depends on HashSet iteration order.
			Node elem = iter.next();
			Block newBlock = new Block();

			while (iter.hasNext()) {
				Node otherElem = iter.next();
				// Compared against the old relation only: a non-null result means some move of one
				// node has no same-named answer leading into a related state.
				List<SideMovePair> res = this.checkPair(elem, otherElem);

				if (res != null)
					newBlock.add(otherElem);
			}

			if (!newBlock.isEmpty()) {
				// Example: with the counter at 0, splitting {a,b,c} where a is first, b is
				// distinguishable and c is not, moves b into block 1 and leaves {a,c} under index
				// 0.
				int index = ++ret.nextBlockIndex;
				// The split nodes are the same instances as those in block, so identity-based
				// removal finds them.
				block.removeAll(newBlock);

				Block tmp = new Block();

				for (Node otherElem : newBlock) {

					Node otherCopy = otherElem.copy();
					otherCopy.index = index;
					tmp.add(otherCopy);
				}

				tmp.index = index;

				// The split-off nodes were compared only with the representative, not with each
				// other, so their block goes back on the stack to be divided further.
				toDivide.push(tmp);
			}

			// Whatever is left still holds the representative and keeps its old index.
			ret.add(block);
		}

		return ret;
	}

	/**
	 * Registers the block and points map at its nodes, which is how ret's areInRelation sees the
	 * new indices.
	 */
	private void add(Block block) {
		this.division.add(block);

		for (Node node : block) {
			this.map.put(node.state, node);
		}
	}

	/**
	 * Returns the moves that tell the two nodes apart under this relation, each tagged with the
	 * side of the node that owns it. It returns null when every move of either node is answered by
	 * a same-named move into a related state, so two nodes with no moves give null. Example: if
	 * first has a→s and second's only a-move leads to t, with s and t in different blocks, first's
	 * a-move is listed.
	 */
	private List<SideMovePair> checkPair(Node first, Node second) {
		List<SideMovePair> ret = new ArrayList<SideMovePair>();

		for (BisimulationMove firstMove : first.state.getAvailableMoves()) {
			boolean exists = false;

			for (BisimulationMove secondMove : second.state
					.getAvailableMoves(firstMove.getName())) {

				if (areInRelation(firstMove.getDestState(),
						secondMove.getDestState()))
					exists = true;
			}

			if (!exists) {
				if (first.side == BisimulationGame.Side.Left) {
					ret.add(new SideMovePair(BisimulationGame.Side.Left, firstMove));
				}

				if (first.side == BisimulationGame.Side.Right)
					ret.add(new SideMovePair(BisimulationGame.Side.Right, firstMove));
			}
		}

		// Same check in the other direction, so moves that only the second node can make are
		// caught too.
		for (BisimulationMove secondMove : second.state.getAvailableMoves()) {
			boolean exists = false;

			for (BisimulationMove firstMove : first.state
					.getAvailableMoves(secondMove.getName())) {

				if (areInRelation(firstMove.getDestState(),
						secondMove.getDestState()))
					exists = true;
			}

			if (!exists) {
				if (second.side == BisimulationGame.Side.Right)
					ret.add(new SideMovePair(BisimulationGame.Side.Right, secondMove));

				if (second.side == BisimulationGame.Side.Left)
					ret.add(new SideMovePair(BisimulationGame.Side.Left, secondMove));
			}
		}

		if (ret.size() > 0)
			return ret;
		else
			return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * games.relations.AbstractRelation#getDistMove(games.relations.RelationPair)
	 */
	@Override
	public List<SideMovePair> getDistMove(RelationPair pair) {
		// A null result means the pair cannot be told apart at this level.
		Node first = map.get(pair.getFirst());
		Node second = map.get(pair.getSecond());
		return checkPair(first, second);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#getFirstMove(games.moves.BisimulationMove,
	 * games.components.ProcessState, java.util.List)
	 */
	@Override
	public BisimulationMove getFirstMove(BisimulationMove secondMove, ProcessState currentLeft,
			List<BisimulationMove> avoid) {
		// Picks the first same-named left move that leads into the block of secondMove's target
		// and is not in avoid; returns null when there is none.
		for (BisimulationMove firstMove : currentLeft.getAvailableMoves(secondMove
				.getName())) {
			if (areInRelation(firstMove.getDestState(),
					secondMove.getDestState())
					&& !avoid.contains(firstMove))
				return firstMove;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#getSecondMove(games.moves.BisimulationMove,
	 * games.components.ProcessState, java.util.List)
	 */
	@Override
	public BisimulationMove getSecondMove(BisimulationMove firstMove, ProcessState currentRight,
			List<BisimulationMove> avoid) {
		// Mirror of getFirstMove for the right side.
		for (BisimulationMove secondMove : currentRight.getAvailableMoves(firstMove
				.getName())) {
			if (areInRelation(firstMove.getDestState(),
					secondMove.getDestState())
					&& !avoid.contains(secondMove))
				return secondMove;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#logRelation()
	 */
	@Override
	public void logRelation() {
		// Output looks like [[p,q][r]], with blocks and labels in HashSet iteration order.
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		for (Block block : this.division) {
			sb.append("[");
			String sep = "";
			for (Node node : block) {
				sb.append(sep);
				sb.append(node.state.getLabel());
				sep = ",";
			}

			sb.append("]");
		}
		sb.append("]");

		Logger.normal(sb.toString());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#getRiskyMove(games.relations.RelationPair
	 * , java.util.List)
	 */
	@Override
	public SideMovePair getRiskyMove(RelationPair pair, List<BisimulationMove> avoid) {

		// First choice: a left move, not in avoid, that has some same-named right move leading to
		// an unrelated state; a move with no same-named counterpart is skipped here.
		for (BisimulationMove moveFirst : pair.getFirst().getAvailableMoves()) {

			for (BisimulationMove moveSecond : pair.getSecond()
					.getAvailableMoves(moveFirst.getName())) {
				if (!areInRelation(moveFirst.getDestState(),
						moveSecond.getDestState()) && !avoid.contains(moveFirst)) {
					return new SideMovePair(BisimulationGame.Side.Left, moveFirst);
				}
			}
		}

		// Then the same search from the right side.
		for (BisimulationMove moveSecond : pair.getSecond().getAvailableMoves()) {

			for (BisimulationMove moveFirst : pair.getFirst()
					.getAvailableMoves(moveSecond.getName())) {
				if (!areInRelation(moveFirst.getDestState(),
						moveSecond.getDestState()) && !avoid.contains(moveSecond)) {
					return new SideMovePair(BisimulationGame.Side.Right, moveSecond);
				}
			}
		}

		// Fallback: the move not in avoid, with containsAnyMoves true, that has the most
		// same-named moves on the other side. Starting at -1 lets a count of 0 qualify, and the
		// strict comparison lets earlier moves win ties, left over right. Returns null if no move
		// qualifies.
		int max = -1;
		SideMovePair ret = null;

		for (BisimulationMove moveFirst : pair.getFirst().getAvailableMoves()) {

			int count = pair.getSecond().getAvailableMoves(moveFirst.getName())
					.size();

			if (count > max && !avoid.contains(moveFirst) && moveFirst.containsAnyMoves()) {
				max = count;
				ret = new SideMovePair(BisimulationGame.Side.Left, moveFirst);
			}
		}

		for (BisimulationMove moveSecond : pair.getSecond().getAvailableMoves()) {

			int count = pair.getFirst()
					.getAvailableMoves(moveSecond.getName()).size();

				if (count > max && !avoid.contains(moveSecond) && moveSecond.containsAnyMoves()) {
				max = count;
				ret = new SideMovePair(BisimulationGame.Side.Right, moveSecond);
			}
		}

		return ret;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#size()
	 */
	@Override
	public int size() {
		// Number of blocks, not of related pairs.
		return this.division.size();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see games.relations.AbstractRelation#elements()
	 */
	@Override
	public int elements() {
		// Total nodes over all blocks.
		int ret = 0;

		for (Block block : this.division)
			ret += block.size();
		return ret;
	}
}
