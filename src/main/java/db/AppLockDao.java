package db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import database.LockedAppEntity;

/**
 * Data access for table_app_lock. Every call blocks and must run off the main thread; callers
 * that insert run insertAdapter inside their own transaction on database.
 */
public class AppLockDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;
    public final EntityDeletionOrUpdateAdapter<LockedAppEntity> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<LockedAppEntity> updateAdapter;

    public AppLockDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LockedAppEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `table_app_lock` WHERE `uid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LockedAppEntity entity) {
                statement.bindLong(1, entity.uid);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LockedAppEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `table_app_lock` SET `uid` = ?,`app_name` = ?,`lock_type` = ?,`package_name` = ?,`package_lock` = ? WHERE `uid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LockedAppEntity entity) {
                bindRow(statement, entity);
                statement.bindLong(6, entity.uid);
            }
        };
    }

    /** The database, as the Kotlin callers name it. */
    public RoomDatabase getDb() {
        return database;
    }

    /** Binds uid, app_name, lock_type, package_name and package_lock to places 1 to 5. */
    static void bindRow(SupportSQLiteStatement statement, LockedAppEntity entity) {
        statement.bindLong(1, entity.uid);
        if (entity.appName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.appName);
        }
        statement.bindLong(3, entity.lockType);
        if (entity.packageName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.packageName);
        }
        if (entity.locked == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.locked ? 1 : 0);
        }
    }

    public ArrayList<AppLockEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_app_lock", 0);
        return readRows(query);
    }

    /** The row of one package, or null. */
    public AppLockEntity findByPackageName(String packageName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_app_lock WHERE package_name = ? LIMIT 1", 1);
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        ArrayList<AppLockEntity> rows = readRows(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** findByPackageName under the name the lock loop uses. */
    public AppLockEntity findByPackage(String packageName) {
        return findByPackageName(packageName);
    }

    public void delete(LockedAppEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void update(LockedAppEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private ArrayList<AppLockEntity> readRows(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int appName = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            int lockType = CursorUtil.getColumnIndexOrThrow(cursor, "lock_type");
            int packageName = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int locked = CursorUtil.getColumnIndexOrThrow(cursor, "package_lock");
            ArrayList<AppLockEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new AppLockEntity(
                        cursor.getInt(uid),
                        cursor.isNull(appName) ? null : cursor.getString(appName),
                        cursor.getInt(lockType),
                        cursor.isNull(packageName) ? null : cursor.getString(packageName),
                        cursor.isNull(locked) ? null : cursor.getInt(locked) != 0));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
