package V0;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * androidx.room.RoomDatabase under the name the app's database extends. b() and m() are the
 * short names its callers use; the open-delegate hooks run the steps a generated database runs
 * on its protected members.
 */
public abstract class p_2 extends RoomDatabase implements persistence.Database, room.RoomDb, roomutil.RoomDb {

    /** assertNotMainThread(). */
    public void b() {
        assertNotMainThread();
    }

    /** query(SupportSQLiteQuery). */
    public Cursor m(SupportSQLiteQuery query) {
        return query(query, null);
    }

    /** Runs the database callbacks' onCreate once the tables were made. */
    public void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Runs the database callbacks' onDestructiveMigration once the tables were dropped. */
    public void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    /** Keeps the opened database, starts the invalidation tracker and runs the callbacks' onOpen. */
    public void dispatchOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
