/*
 * Static helpers that glue strings, ints and longs through StringBuilder or + concatenation. The
 * append helpers write into a caller's builder, and the concat and build helpers start a fresh
 * one. A few compute integer scaling or hash combinations, build ClassCastExceptions after
 * touching an element, or put two entries into a map. The class is abstract and has only static
 * members, so callers use it without an instance.
 */
package app.text;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class StringHelper {
    public static void logDebug(String prefix, String message, String tag) {
        // Logs prefix followed by message at Android debug level under the given tag.
        android.util.Log.d(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Writes into the caller's builder and returns nothing; for example, (sb, 3, "x", 4, ";")
     * appends "3x4;".
     */
    public static void appendPair(StringBuilder sb, int first, String separator, int second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Multiplies before dividing, so less precision is lost; for example, (7, 3, 2, 1) gives 21 /
     * 2 = 10, plus 1 = 11. The product can overflow int before the division, and a divisor of 0
     * throws ArithmeticException.
     */
    public static int computeScaled(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Integer.hashCode returns the int itself; for example, value 5, hash 0 and multiplier 31 give
     * 155.
     */
    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Divides first and drops the remainder, so (7, 2, 3, 1) gives 3 * 3 + 1 = 10, where
     * computeScaled gives 11.
     */
    public static int scaleOffset(int value, int divisor, int multiplier, int offset) {
        return ((value / divisor) * multiplier) + offset;
    }

    /**
     * List.hashCode depends on the elements in order, so equal lists add the same amount.
     */
    public static int hashList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Long.hashCode folds the high 32 bits into the low ones with XOR before the sum is
     * multiplied.
     */
    public static int hashLong(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * getClass throws NullPointerException on a null element, and get throws for an index out of
     * range. Otherwise a new exception is returned, not thrown.
     */
    public static ClassCastException indexCastFailure(int index, ArrayList list) {
        list.get(index).getClass();
        return new ClassCastException();
    }

    public static ClassCastException nextCastFailure(Iterator it) {
        // Consumes one element from the iterator, and throws NoSuchElementException if none is
        // left.
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * The char comes first in the parameters but is appended last.
     */
    public static String concatChar(char suffix, String first, String second) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    /**
     * For example, (2, 5, "v", "-") gives "v2-5".
     */
    public static String concatInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatIntString(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through String.valueOf, so its toString is used, or "null" when
        // it is null.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatWithInt(String prefix, String middle, String suffix, int value) {
        // The int goes straight after the prefix, before middle and suffix, whatever its place in
        // the parameters.
        return new StringBuilder(prefix).append(value).append(middle).append(suffix).toString();
    }

    public static String concatStrings(String first, String second, String third, String fourth) {
        // Plain + concatenation turns any null part into the text "null".
        return first + second + third + fourth;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Like the other append helpers, this returns the builder's whole content, not just the part
     * appended.
     */
    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringIntString(StringBuilder sb, String prefix, int value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static StringBuilder buildSequence(int first, int second, String prefix, String separator, String suffix) {
        // Returns the builder rather than a String so callers can keep appending; for example, (1,
        // 2, "[", ",", "]") holds "[1,2]".
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder buildIntStrings(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildMixed(String prefix, int value, String first, String second, String third) {
        return new StringBuilder(prefix).append(value).append(first).append(second).append(third);
    }

    public static StringBuilder buildLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildTriple(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Both strings are written before the int; for example, (7, "a", "b", "!") appends "ab7!".
     */
    public static void appendToBuilder(int value, String first, String second, String suffix, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * The raw map receives autoboxed Integers. If the two keys are equal, the second put replaces
     * the first.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
