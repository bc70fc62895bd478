// Stands in for a library internal the app's merged DispatchAdapter references (datatransport SQLiteEventStore); does nothing.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lambdas.Mapper;
import lambdas.StoreQuery;
import metrics.DropReason;

public class SqlEventStore implements EventRepository, MetricsStore {
    public Clock clock;
    public Config config;

    public interface Clock {
        long getTime();
    }

    public static class Config {
        public long maxAgeMs;
    }

    public SQLiteDatabase getDb() {
        return null;
    }

    public static Object withCursor(Cursor cursor, Mapper mapper) {
        return null;
    }

    public Object inTransaction(StoreQuery query) {
        return null;
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
    }
}
