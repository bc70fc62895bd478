package data;

import androidx.room.RoomDatabase;

import database.LockedAppDao;

/** The table_app_lock DAO as WhoRUDatabase.appLockDao() returns it. */
public final class AppLockDao extends LockedAppDao {
    public AppLockDao(RoomDatabase database) {
        super(database);
    }
}
