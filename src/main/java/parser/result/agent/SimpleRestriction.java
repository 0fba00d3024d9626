/*
 * Wraps a part with a restriction on one communication name, written as \name after that part. The
 * name is read from the lexem that starts the result, and merges nest other results inside it.
 * Each build method adds a Restriction to the shared ModifiersSet before passing the request on to
 * the wrapped part.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.building.RestrictionCantBeCommunication;
import exceptions.building.UpperMergeImpossibleException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.modifiers.Restriction;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

/**
 * Result for restriction
 *
 */
public class SimpleRestriction extends ParsingResult {

	private ParsingResult restricted;
	private String name;

	/**
	 * Creates empty restriction
	 */
	public SimpleRestriction() {
		priority = 45;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		try {
			// First tries to nest inside other, such as a RenamesSet or another restriction. The
			// default upperMerge throws, so a plain result becomes, or is merged into, restricted.
			return other.upperMerge(this);
		} catch (UpperMergeImpossibleException e) {
			if (restricted == null) {
				restricted = other;
				return this;
			}
			restricted = restricted._merge(other);
			return this;
		}
	}

	@Override
	public ParsingResult upperMerge(ParsingResult other) throws UpperMergeImpossibleException{
		if (restricted != null) {
			restricted.upperMerge(other);
			return this;
		}

		restricted = other;
		return this;
	}

	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		// Unlike the other results, this check also records the name that print and every
		// Restriction built here use.
		name = lexem.getCommunicationName();
	}

	@Override
	public String print() {
		StringBuffer sb = new StringBuffer();
		if (restricted != null)
			sb.append("(" + restricted.print() + ")");
		sb.append("\\" + name);
		return sb.toString();
	}

	public StateSchema getPartAsState(ModifiersSet modifiers)
			throws BuildingException {
		modifiers.addRestriction(new Restriction(name));
		// restricted must be set; the restriction is added before descending so that inner parts
		// see it.
		return this.restricted.getPartAsState(modifiers);
	}

	public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers)
			throws BuildingException {
		throw new RestrictionCantBeCommunication(name);
	}

	public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
														 ModifiersSet modifiers) throws BuildingException {
		modifiers.addRestriction(new Restriction(name));
		return this.restricted.getPartAsAlternative(state,
				modifiers);
	}

	public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
														 ModifiersSet modifiers) throws BuildingException {
		modifiers.addRestriction(new Restriction(name));
		return this.restricted.getPartAsParrarel(state,
				modifiers);
	}

	public void getPartAsRestrictionSet(ModifiersSet result) throws BuildingException {
		result.addRestriction(new Restriction(name));
		// Collects this name, then the names of any nested restriction chain. The chain ends at a
		// null restricted, and a nested part without its own getPartAsRestrictionSet throws the
		// base SyntaxErrorException.
		if(this.restricted != null)
			this.restricted.getPartAsRestrictionSet(result);
	}

}
