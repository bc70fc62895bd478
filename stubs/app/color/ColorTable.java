// Stands in for a library table that app.core.sort.KeyedComparator reads; it is empty here.
package app.color;

public final class ColorTable {
    public static final int[] entries = new int[0];

    private ColorTable() {
    }
}
