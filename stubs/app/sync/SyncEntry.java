// Stands in for a library element type that app.core.sort.KeyedComparator (merged library comparators) sorts; it holds only the compared fields.
package app.sync;

public class SyncEntry {
    public int order;
    public String key;
}
