package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.LockedAppEntity;

/** Inserts one table_app_lock row; a uid of 0 lets the database assign it. */
public final class InsertAdapter extends EntityInsertionAdapter<LockedAppEntity> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `table_app_lock` (`uid`,`app_name`,`lock_type`,`package_name`,`package_lock`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, LockedAppEntity entity) {
        AppLockDao.bindRow(statement, entity);
    }
}
