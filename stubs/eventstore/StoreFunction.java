// Stands in for a library internal the app's merged DispatchAdapter references (a datatransport SQLiteEventStore.Function); does nothing.
package eventstore;

public interface StoreFunction {
    Object execute();
}
