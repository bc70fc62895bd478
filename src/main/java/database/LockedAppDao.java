package database;

import androidx.room.RoomDatabase;

/** The table_app_lock DAO (db.AppLockDao) under the name the app list loader uses. */
public class LockedAppDao extends db.AppLockDao {
    public LockedAppDao(RoomDatabase database) {
        super(database);
    }
}
