/*
 * Binds a name to a restriction set, printed as name = {set}; at priority 10 it receives operands
 * from any shown result with a higher value.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.DefinedRestrictionSetDefinition;
import model.modifiers.ModifiersSet;

public class RestrictionSetDefiniton extends ParsingResult {
	private ParsingResult name;
	private ParsingResult definition;

	public RestrictionSetDefiniton(){
		this.priority = 10;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		if(name == null){
			this.name = other;
		}
		this.definition = other;
		return this;
	}

	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		lexem.checkIfEqual();
	}


	@Override
	public String print() {
		return name.print() + " = {" + definition.print() + "}" ;
	}

	public DefinedRestrictionSetDefinition getDefinedRestrictionSet() throws BuildingException{
		// A fresh ModifiersSet is filled by the definition part, which must support
		// getPartAsRestrictionSet, before the name is read.
		ModifiersSet tmp = new ModifiersSet();
		definition.getPartAsRestrictionSet(tmp);
		return new DefinedRestrictionSetDefinition(name.getDefiendRestrictionSetName(),tmp);
	}
}
