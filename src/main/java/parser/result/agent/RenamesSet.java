/*
 * Collects renames written in square brackets together with the part they apply to. Merges with
 * Rename results go into subs, and any other result becomes, or is merged into, the renamed part.
 * When a schema is built, the collected renames are packed into one MultipleRename and added to
 * the shared ModifiersSet, and the request is passed on to the renamed part.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.building.RenameCantBeCommunication;
import exceptions.building.UpperMergeImpossibleException;
import exceptions.parsing.ParsingException;

import java.util.ArrayList;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.modifiers.MultipleRename;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

import tools.Logger;

/**
 * Set of renames
 *
 */
public class RenamesSet extends ParsingResult {

	/**
	 * Renames in the order getSubs delivered them.
	 */
	private ArrayList<ParsingResult> subs = new ArrayList<ParsingResult>();
	private ParsingResult renamed;

	/**
	 * Creates set ob rename acording to specifications
	 */
	public RenamesSet() {
		// Same as the other modifiers' 45, so modifiers written one after another apply in order.
		priority = 45;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected ParsingResult _merge(ParsingResult other) {
		// Among the shown results only Rename returns true. A BuildingException from getSubs is
		// logged and the merge still succeeds.
		if (other.isMergableInRename()) {
			try {
				other.getSubs(subs); //other is rename can't be anythin else than rename
			} catch (BuildingException be) {
				Logger.error(be.getMessage());
			}
			return this;
		}

		try {
			// Lets a wrapping modifier such as SimpleRestriction take this set inside it; the
			// default upperMerge throws, which leads into the catch.
			return other.upperMerge(this);
		} catch (UpperMergeImpossibleException e) {
			if (renamed == null) {
				renamed = other;
				return this;
			}
			// Later operands go to the existing part through _merge directly, which skips the
			// priority check in merge.
			renamed = renamed._merge(other);
			return this;
		}
	}

	@Override
	public ParsingResult upperMerge(ParsingResult other) throws UpperMergeImpossibleException {
		// Pushes other down to the innermost wrapper. This is returned whether or not the nested
		// call took it, and any exception from that call propagates.
		if (renamed != null) {
			renamed.upperMerge(other);
			return this;
		}

		renamed = other;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		lexem.isLeftSquareBracket();
	}

	@Override
	public String print() {
		StringBuilder sb = new StringBuilder();
		String sep = "";
		if (renamed != null)
			sb.append("(" + renamed.print() + ")");
		sb.append("[");
		for (ParsingResult sub : subs) {
			sb.append(sep + sub.print());
			sep = ",";
		}
		sb.append("]");
		return sb.toString();
	}

	public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers)
			throws BuildingException {
		throw new RenameCantBeCommunication("RENAME","SET");
	}

	public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
														 ModifiersSet modifiers) throws BuildingException {
		MultipleRename mr = new MultipleRename();
		for (ParsingResult sub : subs) {
			mr.addRename(sub.getPartAsRename());
		}
		modifiers.addRename(mr);
		// renamed must be set. It is built with the same modifiers, so the renames added here
		// apply to it and to everything below it.
		return this.renamed.getPartAsAlternative(state, modifiers);
	}

	public StateSchema getPartAsState(ModifiersSet modifiers) throws BuildingException {
		MultipleRename mr = new MultipleRename();
		for (ParsingResult sub : subs) {
			mr.addRename(sub.getPartAsRename());
		}
		modifiers.addRename(mr);
		return this.renamed.getPartAsState(modifiers);
	}

	public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state, ModifiersSet modifiers) throws BuildingException {
		MultipleRename mr = new MultipleRename();
		for (ParsingResult sub : subs) {
			mr.addRename(sub.getPartAsRename());
		}
		modifiers.addRename(mr);
		return this.renamed.getPartAsParrarel(state, modifiers);
	}

	public MultipleRename getPartAsRenameSet() throws BuildingException {
		MultipleRename mr = new MultipleRename();
		for (ParsingResult sub : subs) {
			mr.addRename(sub.getPartAsRename());
		}
		return mr;
	}

}
