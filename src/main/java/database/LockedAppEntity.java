package database;

/**
 * One row of table_app_lock: an app the user chose to lock. uid is assigned by the database when
 * it is 0; locked is the package_lock column.
 */
public class LockedAppEntity {
    public int uid;
    public String appName;
    public int lockType;
    public String packageName;
    public Boolean locked;

    public LockedAppEntity(int uid, String appName, int lockType, String packageName, Boolean locked) {
        this.uid = uid;
        this.appName = appName;
        this.lockType = lockType;
        this.packageName = packageName;
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "AppLockEntity(uid=" + uid + ", appName=" + appName + ", lockType=" + lockType
                + ", packageName=" + packageName + ", locked=" + locked + ")";
    }
}
