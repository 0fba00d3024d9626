/*
 * Turns one line of text into a list of Lexem tokens in two passes. splitLine cuts the line into
 * words with getWord, and parseWord maps each word to a Lexem by matching it against the regex
 * constants in a fixed order. Spaces and tabs separate words, the symbols in oneCharWords always
 * stand alone, and '0' stands alone only at the start of a word. For example, "agent A = a.0"
 * yields SmallWord, BigWord, Equal, SmallWord, FullStop and Zero.
 */
package lexer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import lexer.lexems.BackSlash;
import lexer.lexems.BigWord;
import lexer.lexems.Comma;
import lexer.lexems.Equal;
import lexer.lexems.FullStop;
import lexer.lexems.LeftBracket;
import lexer.lexems.LeftSquareBracket;
import lexer.lexems.LeftSumBracket;
import lexer.lexems.Lexem;
import lexer.lexems.Line;
import lexer.lexems.Plus;
import lexer.lexems.RightBracket;
import lexer.lexems.RightSquareBracket;
import lexer.lexems.RightSumBracket;
import lexer.lexems.Slash;
import lexer.lexems.SmallWord;
import lexer.lexems.Zero;

import tools.Logger;

public class Lexer {
  /**
   * None means no character of the current word has been read yet. InWord means at least one has.
   */
  public enum State {
    None,
    InWord
  }

  public static String AGENT = "agent";
  /**
   * Pattern.matches tests these patterns against the whole word. BIG_WORD and SMALL_WORD accept
   * any rest after the first letter, so "A1" and "'a_b" both match.
   */
  public static String BIG_WORD = "[A-Z].*";
  public static String BACKSLASH = "\\\\";

  public static String EQUAL = "=";

  public static String LEFT_BRACKET = "\\(";
  public static String LEFT_SQUARE_BRACKET = "\\[";

  public static String LINE = "\\|";

  public static String PLUS = "\\+";

  public static String RIGHT_BRACKET = "\\)";

  public static String RIGHT_SQUARE_BRACKET = "\\]";

  public static String ZERO = "0";

  public static String FULLSTOP = "\\.";

  public static String SMALL_WORD = "'?[a-z].*";

  public static String LEFT_SUM_BRACKET = "\\{";
  public static String RIGHT_SUM_BRACKET = "\\}";

  public static String COMMA = ",";

  public static String SLASH = "/";

  public static char[] whiteSpaces = new char[] { ' ', '\t' };

  /**
   * Each of these characters ends any word before it and is returned as a word of its own.
   */
  public static char[] oneCharWords = new char[] { '=', '(', ')', '[', ']',
      '+', '|', '.', '\\', '/', '}', '{', ',' };

  /**
   * These characters form their own word only at the start of a word and are kept inside one. So
   * "a0" stays one word, while "0a" splits into "0" and "a".
   */
  public static char[] oneCharWordsPartial = new char[] { '0' };

  /**
   * Tries uppercase and lowercase words first, then the single symbols. Anything else, such as "1"
   * or a lone apostrophe, gives null.
   */
  public static Lexem parseWord(String word) {
    if (Pattern.matches(BIG_WORD, word)) {
      return new BigWord(word);
    }

    if (Pattern.matches(SMALL_WORD, word)) {
      return new SmallWord(word);
    }

    if (Pattern.matches(BACKSLASH, word)) {
      return new BackSlash();
    }

    if (Pattern.matches(EQUAL, word)) {
      return new Equal();
    }

    if (Pattern.matches(LEFT_BRACKET, word)) {
      return new LeftBracket();
    }

    if (Pattern.matches(LEFT_SQUARE_BRACKET, word)) {
      return new LeftSquareBracket();
    }

    if (Pattern.matches(LINE, word)) {
      return new Line();
    }

    if (Pattern.matches(PLUS, word)) {
      return new Plus();
    }

    if (Pattern.matches(RIGHT_BRACKET, word)) {
      return new RightBracket();
    }

    if (Pattern.matches(RIGHT_SQUARE_BRACKET, word)) {
      return new RightSquareBracket();
    }

    if (Pattern.matches(ZERO, word)) {
      return new Zero();
    }

    if (Pattern.matches(FULLSTOP, word)) {
      return new FullStop();
    }

    if (Pattern.matches(LEFT_SUM_BRACKET, word)) {
      return new LeftSumBracket();
    }

    if (Pattern.matches(RIGHT_SUM_BRACKET, word)) {
      return new RightSumBracket();
    }

    if (Pattern.matches(COMMA, word)) {
      return new Comma();
    }

    if (Pattern.matches(SLASH, word)) {
      return new Slash();
    }

    return null;
  }

  public static List<Lexem> parseLine(String line) {
    List<Lexem> ret = new ArrayList<Lexem>();

    List<String> splited = splitLine(line);
    Iterator<String> iter = splited.listIterator();
    while (iter.hasNext()) {
      String word = iter.next();
      Lexem lexem = parseWord(word);
      // A null means the word has no token type, so it is logged and skipped. The returned list
      // can therefore be shorter than the word list.
      if (lexem == null) {
        Logger.error("ERROR: Parsing failed: " + word);
      } else {
        ret.add(lexem);
      }
    }

    return ret;
  }

  /**
   * Skips leading spaces and tabs, then reads one word. The word ends at whitespace, or just
   * before a oneCharWords symbol, which is left for the next call.
   */
  public static String getWord(String line, int index) {
    StringBuffer sb = new StringBuffer();
    State state = State.None;
    for (int i = index; i < line.length(); i++) {
      char current = line.charAt(i);
      if (inWhiteSpaces(current)) {
        if (state == State.None) {
          continue;
        }

        index = i;
        return sb.toString();
      }

      if (inOneCharWords(current)) {
        if (state == State.None) {
          index = i + 1;
          return Character.toString(current);
        }

        index = i;
        return sb.toString();
      }

      if (inOneCharWordsPartial(current)) {
        if (state == State.None) {
          index = i + 1;
          return Character.toString(current);
        }
      }

      state = State.InWord;
      sb.append(current);
    }

    // At the end of the line, returns null if only whitespace was seen, and otherwise the word
    // read so far.
    if (state == State.None) {
      return null;
    }
    return sb.toString();
  }

  /**
   * Advances by cutting the returned word and everything before it off the line, then calling
   * getWord again from index 0 until it returns null. A word is preceded only by whitespace, so
   * indexOf finds that same word: for " ab=c", "ab" is returned and "=c" remains. An empty line
   * gives an empty list.
   */
  public static List<String> splitLine(String line) {
    List<String> ret = new ArrayList<String>();

    String word = null;
    int index = 0;
    while (null != (word = getWord(line, index))) {
      line = line.substring(line.indexOf(word) + word.length());
      ret.add(word);
    }

    return ret;
  }

  /**
   * This and the two methods below are linear scans over the small character tables above.
   */
  public static boolean inWhiteSpaces(char character) {
    for (int i = 0; i < whiteSpaces.length; i++) {
      if (character == whiteSpaces[i]) {
        return true;
      }
    }

    return false;
  }

  public static boolean inOneCharWords(char character) {
    for (int i = 0; i < oneCharWords.length; i++) {
      if (character == oneCharWords[i]) {
        return true;
      }
    }

    return false;
  }

  public static boolean inOneCharWordsPartial(char character) {
    for (int i = 0; i < oneCharWordsPartial.length; i++) {
      if (character == oneCharWordsPartial[i]) {
        return true;
      }
    }

    return false;
  }
}
