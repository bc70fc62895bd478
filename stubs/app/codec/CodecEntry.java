// Stands in for a library element type that app.core.sort.KeyedComparator (merged library comparators) sorts; it holds only the compared fields.
package app.codec;

public class CodecEntry {
    public Codec codec;

    public static class Codec {
        public String name;
    }
}
