package net.sylelin.whoru.room;

import data.AppLockDao;
import data.DatabaseMigration;
import data.ImageRecordDao;
import data.ItemVaultAlbumBinding;

import database.LockedAppDao;

import V0.p_2;

/**
 * The app's Room database (whoru.db, version 3). It carries no @Database annotation: the schema
 * and DAOs are written out in WhoRUDatabase_Impl, which Room finds by name, so the annotation
 * processor generates no second implementation.
 */
public abstract class WhoRUDatabase extends p_2 {

    public abstract AppLockDao appLockDao();
    public abstract ItemVaultAlbumBinding intruderDao();
    public static volatile WhoRUDatabase instance;
    /** Guards the single build of instance. */
    public static final Object lock = new Object();
    /**
     * Each migration covers one step, so reaching version 3 from version 1 takes both, in order.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
    public static final DatabaseMigration firstMigration = MIGRATION_1_2;
    public static final DatabaseMigration secondMigration = MIGRATION_2_3;

    /** appLockDao() under the name the app list loader uses. */
    public LockedAppDao lockedAppDao() {
        return appLockDao();
    }

    /** intruderDao() under the name the record delete uses. */
    public ImageRecordDao imageRecordDao() {
        return intruderDao();
    }
}
