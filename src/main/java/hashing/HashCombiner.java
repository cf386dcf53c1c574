package hashing;

/**
 * One step of a data-class hashCode: adds the next field's hash to the running value and
 * multiplies by the prime, as in (acc + hash(value)) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
