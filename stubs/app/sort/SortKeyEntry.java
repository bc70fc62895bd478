// Stands in for a library element type that app.core.sort.KeyedComparator (merged library comparators) sorts; it holds only the compared fields.
package app.sort;

public class SortKeyEntry {
    public int primary;
    public int secondary;
    public String firstKey;
    public String secondKey;
}
