/*
 * Base for the partial results the agent parser builds from lexems and combines two at a time.
 * merge uses priority to pick which of two results absorbs the other through its _merge, and both
 * results end up sharing the shorter remaining lexem list. The getPartAs and getDefined methods
 * later turn a finished tree into model schemas and modifiers. Here they only throw, so each
 * subclass overrides just the roles it can fill, and asking for any other role fails with a
 * building exception.
 */
package parser.result.agent;

import exceptions.NotImplementedYet;
import exceptions.building.BuildingException;
import exceptions.building.SyntaxErrorException;
import exceptions.building.UpperMergeImpossibleException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import model.modifiers.DefinedRenameSetDefinition;
import model.modifiers.DefinedRestrictionSetDefinition;
import model.modifiers.ModifiersSet;
import model.modifiers.MultipleRename;
import model.modifiers.SimpleRename;
import model.schemas.AgentSchema;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

/**
 * Special parsing result for agent parsing
 * 
 */
public abstract class ParsingResult {

	/**
	 * Lower value wins: in merge the result with the smaller priority receives the other, and on a
	 * tie the left operand receives.
	 */
	protected int priority;
	/**
	 * Lexems still left to parse after this result; merge makes both results share one list.
	 */
	public List<Lexem> lexems;

	/**
	 * Throws by default; subclasses that wrap an operand override it so they can take another
	 * result inside themselves.
	 */
	public ParsingResult upperMerge(ParsingResult other)
			throws UpperMergeImpossibleException {
		throw new UpperMergeImpossibleException();
	}

	public ParsingResult merge(ParsingResult other) {
		// Example: this is 45 and other is 10, so other receives this. Whichever list is shorter,
		// meaning fewer lexems are left, is set on both results first.
		if (other.priority < priority) {
			if (other.lexems.size() > this.lexems.size()) {
				other.lexems = this.lexems;
			} else {
				this.lexems = other.lexems;
			}
			return other._merge(this);
		} else {
			if (other.lexems.size() < this.lexems.size()) {
				this.lexems = other.lexems;
			} else {
				other.lexems = this.lexems;
			}
			return this._merge(other);
		}

	}

	protected abstract void checkLexem(Lexem lexem) throws ParsingException;

	/**
	 * Validates the first lexem through the subclass and keeps the rest as a subList view; an
	 * empty list makes get(0) throw IndexOutOfBoundsException.
	 */
	public void checkAndSetLexems(List<Lexem> lexems) throws ParsingException {
		checkLexem(lexems.get(0));
		this.lexems = lexems.subList(1, lexems.size());
	}

	protected abstract ParsingResult _merge(ParsingResult other);

	public abstract String print();

	public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state, ModifiersSet modifiers)
			throws BuildingException {
		throw new NotImplementedYet();
	}

	public StateSchema getPartAsState(ModifiersSet modifiers) throws BuildingException {
		throw new NotImplementedYet();
	}

	public CommunicationSchema getPartAsCommunication(ModifiersSet modifiers)
			throws BuildingException {
		throw new NotImplementedYet();
	}
	
	public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
			ModifiersSet modifiers) throws BuildingException {
		throw new NotImplementedYet();
	}
	
	public AgentSchema getAgent() throws BuildingException{
		throw new NotImplementedYet();
	}

	/**
	 * Rename overrides this to list itself and its chain; any other result reached here ends the
	 * collection with this syntax error.
	 */
	public void getSubs(List<ParsingResult> subs) throws BuildingException {
		throw new SyntaxErrorException("Still wrong");
	}

	public String getAgentName() throws NotImplementedYet {
		throw new NotImplementedYet();
	}

	public boolean isMergableInRename() {
		return false;
	}

	public SimpleRename getPartAsRename() throws BuildingException {
		throw new NotImplementedYet();
	}

	public MultipleRename getPartAsRenameSet() throws  BuildingException {
		throw new SyntaxErrorException("Relabel set was expected");
	}

	public void getPartAsRestrictionSet(ModifiersSet result) throws BuildingException {
		throw new SyntaxErrorException("Restriction set was expected");
	}

	public DefinedRenameSetDefinition getDefinedRenameSet() throws BuildingException {
		throw new SyntaxErrorException("Defined relabel set was expected");
	}

	public DefinedRestrictionSetDefinition getDefinedRestrictionSet() throws BuildingException {
		throw new SyntaxErrorException("Defined restriction set was expected");
	}



	public String getDefiendRenameSetName() throws BuildingException {
		throw new SyntaxErrorException("Defined relabel set name was expected");
	}

	public String getDefiendRestrictionSetName() throws BuildingException {
		throw new SyntaxErrorException("Defined restriction set name was expected");
	}


}
