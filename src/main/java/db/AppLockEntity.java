package db;

import database.LockedAppEntity;

/** The table_app_lock row under the name the lock list and the service use. */
public class AppLockEntity extends LockedAppEntity {
    public AppLockEntity(int uid, String appName, int lockType, String packageName, Boolean locked) {
        super(uid, appName, lockType, packageName, locked);
    }
}
