/*
 * Binds a name to a rename set: it absorbs operands through merge and builds a
 * DefinedRenameSetDefinition from the name part and the set part.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.DefinedRenameSetDefinition;

public class RenamesSetDefiniton extends ParsingResult {
	private ParsingResult name;
	private ParsingResult definition;

	public RenamesSetDefiniton(){
		this.priority = 10;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		// The first merged result is kept as name; every merge, the first included, replaces
		// definition with the latest result.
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
		return name.print() + " = " + definition.print();
	}

	public DefinedRenameSetDefinition getDefinedRenameSet()throws BuildingException{
		return new DefinedRenameSetDefinition(name.getDefiendRenameSetName(),definition.getPartAsRenameSet());
	}
}
