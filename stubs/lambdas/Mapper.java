// Stands in for a library internal the app's merged DispatchAdapter references (datatransport SQLiteEventStore.Function over a cursor); does nothing.
package lambdas;

public interface Mapper {
    Object map(Object value);
}
