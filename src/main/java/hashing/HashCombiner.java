package hashing;

/**
 * One step of a data-class hash: adds the string's hash to the running value and multiplies by
 * the factor, as in (hash + s.hashCode()) * factor.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int factor, String s) {
        return (hash + s.hashCode()) * factor;
    }
}
