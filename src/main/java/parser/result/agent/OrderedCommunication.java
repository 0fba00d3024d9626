/*
 * Represents a prefix, action.rest, built into a communication step that leads from a junction
 * state to the state built for the rest. The action must build as a CommunicationSchema and takes
 * the incoming modifiers, while the rest starts from a fresh, empty set. Standing alone or in a
 * parallel junction, the prefix gets its own alternative junction holding that single step.
 */
package parser.result.agent;

import exceptions.building.BuildingException;
import exceptions.parsing.ParsingException;

import lexer.lexems.Lexem;

import model.modifiers.ModifiersSet;
import model.schemas.AlternativeJunctionStateSchema;
import model.schemas.CommunicationSchema;
import model.schemas.ParrarelJunctionStateSchema;
import model.schemas.PartSchema;
import model.schemas.StateSchema;

import tools.Logger;

public class OrderedCommunication extends ParsingResult {

    public OrderedCommunication() {
        priority = 40;
    }

    /**
     * first is the action before the dot, second what follows it.
     */
    private ParsingResult first, second;

    // operands are merged in reverse order: the right-hand side comes first
    @Override
    protected ParsingResult _merge(ParsingResult other) {
        // For example, merging b.0 and then a yields second b.0 and first a, printed a.b.0.
        if(second==null) {
            second=other;
            return this;
        } else {
            if(first==null) {
                first=other;
                return this;
            } else {
                Logger.error("Ordered Communication alreay has subcommunication assigned");
                return this;
            }
        }
    }

    @Override
    protected void checkLexem(Lexem lexem) throws ParsingException {
        lexem.isPointLexem();
        Logger.low(". created");
    }

    /**
     * first must be set; second may be missing, which prints e.g. a. instead of a.B. A sum or parallel composition after the
     * prefix is printed in brackets, e.g. a.(b.0 + c.0).
     */
    @Override
    public String print() {
        StringBuffer sb=new StringBuffer();
        sb.append(first.print());
        sb.append(".");
        if(second!=null) {
            // A sum or a parallel composition binds more loosely than the prefix.
            boolean loose = second instanceof AlternativeCommunication || second instanceof ParrarelProcesses;
            sb.append(loose ? "(" + second.print() + ")" : second.print());
        }
        return sb.toString();
    }

    @Override
    public AlternativeJunctionStateSchema getPartAsAlternative(AlternativeJunctionStateSchema state,
                                                               ModifiersSet modifiers) throws BuildingException {
        CommunicationSchema ret=first.getPartAsCommunication(modifiers);
        // The rest gets an empty ModifiersSet, so modifiers passed in reach only the action and
        // the junction.
        ret.setDestination(second.getPartAsState(new ModifiersSet()));
        ret.setSource(state);
        // The junction is returned, not the step, so further branches of an enclosing sum keep
        // adding to it.
        state.addCommunication(ret);
        return state;
    }

    @Override
    public PartSchema getPartAsParrarel(ParrarelJunctionStateSchema state,
                                        ModifiersSet modifiers) throws BuildingException {
        AlternativeJunctionStateSchema altState=getPart(modifiers);
        state.addState(altState);
        return state;
    }

    private AlternativeJunctionStateSchema getPart(ModifiersSet modifiers)
        throws  BuildingException {
        AlternativeJunctionStateSchema state=new AlternativeJunctionStateSchema(modifiers);
        state.setParsingParent(this);
        // Reusing getPartAsAlternative fills the new junction with this one step; the same
        // modifiers go to the junction and to the action.
        return getPartAsAlternative(state,modifiers);
    }

    @Override
    public StateSchema getPartAsState(ModifiersSet modifiers) throws  BuildingException {
        return getPart(modifiers);

    }

}
