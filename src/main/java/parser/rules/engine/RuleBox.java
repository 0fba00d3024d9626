/*
 * Factory mapping each grammar symbol to a newly built rule object. LazyRule calls createRule for
 * every entry of its description each time it parses, which is how rules can refer to one another,
 * even recursively, without constructing each other up front. The enum names the symbols and the
 * switch decides which Rule class backs each one. A constant with no case gives null instead of a
 * rule.
 */
package parser.rules.engine;

import parser.rules.communication.AlternativeCommunicationRule;
import parser.rules.communication.AlternativeVanishRule;
import parser.rules.communication.LongCommunicationRule;
import parser.rules.communication.LongVanishRule;
import parser.rules.communication.ParrarelCommunicationRule;
import parser.rules.communication.ParrarelVanishRule;
import parser.rules.communication.PlainComminicationOrAgentName;
import parser.rules.communication.PlainCommunicationRule;
import parser.rules.communication.PlainCommunicationWithRenamesOrRestrictions;
import parser.rules.communication.PlainOrBracketRule;
import parser.rules.renames.CommaRenameSetRule;
import parser.rules.renames.DefinedRenamesSetNameRule;
import parser.rules.renames.DefinedRenamesSetRule;
import parser.rules.renames.RenameSetEqualsRule;
import parser.rules.renames.RenameSetRule;
import parser.rules.renames.RenamesRule;
import parser.rules.renames.SimpleRenameRule;
import parser.rules.renames.SlashRule;
import parser.rules.restrictions.BackSlashRestrictionRule;
import parser.rules.restrictions.CommaSeparatedRestrictionsRule;
import parser.rules.restrictions.DefinedRestrictionSetNameRule;
import parser.rules.restrictions.PlainRestrictionOrSetRule;
import parser.rules.restrictions.RestrictionSetContentsRule;
import parser.rules.restrictions.RestrictionSetEqualsRule;
import parser.rules.restrictions.RestrictionSetRule;
import parser.rules.restrictions.SimpleRestictionRule;
import parser.rules.rrs.RestrictionOrRenameRule;
import parser.rules.rrs.RestrictionsOrRenamesRule;
import parser.rules.simple.AgentNameRule;
import parser.rules.simple.BackSlashRule;
import parser.rules.simple.CommaRule;
import parser.rules.simple.EqualRule;
import parser.rules.simple.LeftRoundBracketRule;
import parser.rules.simple.LeftSquareBracketRule;
import parser.rules.simple.LeftSumBracketRule;
import parser.rules.simple.PipeRule;
import parser.rules.simple.PlusRule;
import parser.rules.simple.PointRule;
import parser.rules.simple.RightRoundBracketRule;
import parser.rules.simple.RightSquareBracketRule;
import parser.rules.simple.RightSumBracketRule;

import tools.Logger;

public abstract class RuleBox {
	/**
	 * Symbols that rules list in their descriptions; some differ from the class produced, e.g.
	 * Parrarel gives PipeRule, EqualAgent gives EqualRule and RenamesOrRestrictionsRule gives
	 * RestrictionsOrRenamesRule, so check the switch before choosing a constant.
	 */
	public static enum RuleType {
			Parrarel,
			PlainCommunication,
			Plus,
			LongCommunication,
			UnknownCommunication,
			Point,
			AllCommunication,
			LeftRoundBracket,
			RoundBrackets,
			RightRoundBracket,
			PlainOrBracket,
			ParrarelCommunication,
			TopParrarel,
			CommunicationRestrictions,
			BackSlash,
			SimpleRestriction,
			CommunicationWithRenameAndRestriction,
			RenameOrRestriction,
			PlainRestrictionOrSet,
			BackSlashRestriction,
			LeftSumBracket,
			RightSumBracket,
			RestrictionSetContents,
			Comma,
			LeftSquareBracket,
			RightSquareBracket,
			SimpleRename,
			Slash,
			AgentName,
			EqualAgent,
			RenamesRule,
			CommaSeparatedRestrictionsRule,
			ParrarelCommunicationRule,
			ParrarelVanishRule,
			AlternativeVanishRule,
			AlternativeCommunicationRule,
			LongCommunicationRule,
			LongVanishRule,
			PlainOrBracketRule,
			RenamesOrRestrictionsRule,
			PlainCommunicationWithRenamesOrRestrictions,
			PlainCommunicationOrAgentNameRule,
			DefinedRenamesSetRule,
			DefinedRenamesSetNameRule,
			RenameSetRule,
			RenameSetEqualsRule,
			RealLeftSquareBracket,
			DefinedRestrictionSetNameRule,
			RestrictionSetRule,
			RestrictionSetEqualsRule;
	}
	/**
	 * Each mapped constant yields a new instance, so no rule object is shared between two
	 * descriptions or two parses. For example AlternativeCommunicationRule leads to
	 * ParrarelCommunicationRule, LongCommunicationRule, PlainOrBracketRule and then BracketRule,
	 * which lists AlternativeCommunicationRule again; construction stops there only because
	 * BracketRule is lazy and waits for parse.
	 */
	public static Rule createRule(RuleType rt) {
		switch (rt) {
		// Single-token symbols map to classes from parser.rules.simple, composite ones to the
		// communication, renames, restrictions and rrs packages.
		case Parrarel: return new PipeRule();
		case PlainCommunication: return new PlainCommunicationRule();
		case Plus: return new PlusRule();
		case Point: return new PointRule();
		case LeftRoundBracket: return new LeftRoundBracketRule();
		case RightRoundBracket: return new RightRoundBracketRule();
		case BackSlash: return new BackSlashRule();
		case SimpleRestriction: return new SimpleRestictionRule();
		case RenameOrRestriction: return new RestrictionOrRenameRule();
		case PlainRestrictionOrSet: return new PlainRestrictionOrSetRule();
		case BackSlashRestriction: return new BackSlashRestrictionRule();
		case LeftSumBracket: return new LeftSumBracketRule();
		case RightSumBracket: return new RightSumBracketRule();
		case RestrictionSetContents: return new RestrictionSetContentsRule();
		case Comma: return new CommaRule();
		// LeftSquareBracket builds a CommaRenameSetRule, not LeftSquareBracketRule; that class
		// comes from RealLeftSquareBracket further down.
		case LeftSquareBracket: return new CommaRenameSetRule();
		case RightSquareBracket: return new RightSquareBracketRule();
		case SimpleRename: return new SimpleRenameRule();
		case Slash: return new SlashRule();
		case AgentName: return new AgentNameRule();
		case EqualAgent: return new EqualRule();
		case RenamesRule : return new RenamesRule();
		case CommaSeparatedRestrictionsRule : return new CommaSeparatedRestrictionsRule();
		case ParrarelCommunicationRule: return new ParrarelCommunicationRule();
		case ParrarelVanishRule: return new ParrarelVanishRule();
		case AlternativeVanishRule: return new AlternativeVanishRule();
		case AlternativeCommunicationRule : return new AlternativeCommunicationRule();
		case LongCommunicationRule : return new LongCommunicationRule();
		case LongVanishRule : return new LongVanishRule();
		case PlainOrBracketRule : return new PlainOrBracketRule();
		// The enum constant and the class name have their two middle words in opposite order.
		case RenamesOrRestrictionsRule : return new RestrictionsOrRenamesRule();
		case PlainCommunicationWithRenamesOrRestrictions : return new PlainCommunicationWithRenamesOrRestrictions();
		case PlainCommunicationOrAgentNameRule : return new PlainComminicationOrAgentName();
		case DefinedRenamesSetRule : return new DefinedRenamesSetRule();
		case DefinedRenamesSetNameRule : return new DefinedRenamesSetNameRule();
		case RenameSetRule : return new RenameSetRule();
		case RenameSetEqualsRule : return new RenameSetEqualsRule();
		case RealLeftSquareBracket : return new LeftSquareBracketRule();
		case DefinedRestrictionSetNameRule : return new DefinedRestrictionSetNameRule();
		case RestrictionSetRule : return new RestrictionSetRule();
		case RestrictionSetEqualsRule : return new RestrictionSetEqualsRule();
		// Nine constants reach this branch: LongCommunication, UnknownCommunication,
		// AllCommunication, RoundBrackets, PlainOrBracket, ParrarelCommunication, TopParrarel,
		// CommunicationRestrictions and CommunicationWithRenameAndRestriction. It logs an error
		// naming the constant and returns null, which LazyRule would store as a subrule, so
		// descriptions must only use constants that have a case.
		default:
			Logger.error("Zapomniałeś dodać nowej reguły do RuleBoxa: " +
					rt.toString());
			return null;
		}
	}
}
