// Stands in for a library element type that app.core.sort.KeyedComparator (merged library comparators) sorts; it holds only the compared fields.
package app.frame;

public class TimestampEntry {
    public long timestamp;
}
