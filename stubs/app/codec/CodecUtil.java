// Stands in for the library codec-name ordering that app.core.sort.KeyedComparator calls; here plain String order.
package app.codec;

public final class CodecUtil {
    private CodecUtil() {
    }

    public static int compareNames(String first, String second) {
        return first.compareTo(second);
    }
}
