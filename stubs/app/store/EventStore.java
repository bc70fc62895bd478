// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.store;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import app.drop.DropReason;
import app.transport.EventTarget;

public class EventStore {
    public StoreConfig config;

    public static String toIdList(Iterable ids) {
        throw new UnsupportedOperationException("stand-in");
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("stand-in");
    }

    public void recordDropped(long count, DropReason reason, String key) {
    }

    public ArrayList loadEvents(SQLiteDatabase db, EventTarget target, int limit) {
        return new ArrayList();
    }
}
