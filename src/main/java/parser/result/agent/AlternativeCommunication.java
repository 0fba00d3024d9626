/*
 * Represents a sum of alternatives joined by +, kept in merge order, and builds them into an
 * AlternativeJunctionStateSchema. Each alternative is built into the same junction with its own
 * copy of the incoming modifiers, so renames or restrictions added by one branch do not leak into
 * the next. When the sum is itself a branch of a sum, its branches are added to the outer junction
 * instead of nesting a new one.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import java.util.ArrayList;
import java.util.List;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

import tools.Logger;

public class AlternativeCommunication extends ParsingResult {

    public AlternativeCommunication() {
        priority = 30;
    }

    /**
     * Operands in the order they were merged, with room for two at the start.
     */
    private List<ParsingResult> alternatives = new ArrayList<ParsingResult>(2);

    @Override
    protected ParsingResult _merge(ParsingResult other) {
        alternatives.add(other);
        return this;
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isPlusLexem();
        Logger.low("+ created");
    }

    @Override
    public String print() {
        StringBuffer sb=new StringBuffer();
        int count=0;
        for(ParsingResult comms:alternatives) {
            sb.append(comms.print());
            count++;
            // The separator goes only between items: for alternatives a, b, c, count runs 1, 2, 3
            // and " + " follows only the first two, giving a + b + c.
            if(count<alternatives.size()) {
                sb.append(" + ");
            }
        }
        return sb.toString();
    }

    private void mergeAlternatives(AlternativeJunctionStateSchema state,
                                   ModifiersSet modifiers) throws BuildingException {
        for(ParsingResult alter:alternatives) {
            ModifiersSet tmp=new ModifiersSet(modifiers);
            alter.getPartAsAlternative(state,tmp);
        }
    }

    @Override
    public PartSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
                                           ModifiersSet modifiers) throws BuildingException {
        mergeAlternatives(state,modifiers);
        return state;
    }

    @Override
    public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
                                        ModifiersSet modifiers) throws BuildingException {
        // In a parallel junction the sum becomes a new junction nested as one parallel state, and
        // that nested junction is returned.
        AlternativeJunctionStateSchema altState=getPart(modifiers);
        state.addState(altState);
        return altState;
    }
    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws BuildingException {
        return getPart(modifiers);
    }

    private AlternativeJunctionStateSchema getPart(ModifiersSet modifiers)
        throws BuildingException {
        AlternativeJunctionStateSchema ret =  new AlternativeJunctionStateSchema(modifiers);
        // The new junction is linked to this parse node and given the modifiers before the
        // branches are added to it.
        ret.setParsingParent(this);
        mergeAlternatives(ret,modifiers);
        return ret;
    }
}
