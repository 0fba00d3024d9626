/*
 * Holds one rename written as after/before, filled in by up to three merges, and yields a
 * SimpleRename of the two names; a RenamesSet flattens chains of these through getSubs.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import java.util.List;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.modifiers.SimpleRename;

/**
 * Result for rename expression
 *
 */
public class Rename extends ParsingResult {

	private ParsingResult before, after, renamed, sub;

	/**
	 * Creates empty rename
	 */
	public Rename() {
		// Same as RenamesSet's 45: on a tie the left operand of merge receives.
		priority = 45;
	}

	@Override
	protected ParsingResult _merge(ParsingResult other) {
		// Successive merges fill after, then before; any later merge goes to sub and replaces the
		// previous one.
		if (after == null) {
			after = other;
			return this;
		} else if (before == null) {
			before = other;
			return this;
		} else {
			this.sub = other;
			return this;
		}
	}

	@Override
	protected void checkLexem(Lexem lexem) throws ParsingException {
		lexem.isSlashLexem();
	}

	@Override
	public String print() {
		StringBuffer sb = new StringBuffer();
		if (renamed != null)
			sb.append("(" + renamed.print() + ")");
		if (after != null)
			sb.append(after.print());
		sb.append("/");
		if (before != null)
			sb.append(before.print());
		return sb.toString();
	}

	@Override
	public void getSubs(List<ParsingResult> subs) throws BuildingException {
		// Adds itself first and then follows sub, so a chain a/b, c/d is listed in written order.
		subs.add(this);
		if (sub != null) sub.getSubs(subs);
	}

	public boolean isMergableInRename(){
		return  true;
	}

	public SimpleRename getPartAsRename() throws BuildingException {
		ModifiersSet ms = new ModifiersSet();
		// Both after and before must already be set. Their names come from getPartAsCommunication
		// with a fresh ModifiersSet that is discarded afterwards.
		return new SimpleRename(before.getPartAsCommunication(ms).getName(), after.getPartAsCommunication(ms).getName());
	}

}
