// Stands in for a library internal the app's merged DispatchAdapter references (a datatransport SQLiteEventStore lambda); does nothing.
package lambdas;

public class StoreQuery {
    public StoreQuery(int kind) {
    }
}
