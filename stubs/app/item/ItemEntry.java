// Stands in for a library element type that app.core.sort.KeyedComparator (merged library comparators) sorts; it holds only the compared fields.
package app.item;

public class ItemEntry {
    public int index;
    public float score;
}
