/*
 * Room database with two tables, table_app_lock and table_intruder, and one DAO for each.
 * createOpenHelper wraps a RoomOpenHelper, with DatabaseOpenDelegate as its open delegate, in the
 * configured SQLite open-helper factory. The invalidation tracker and clearAllTables name the same
 * two tables. Each DAO is built on its first request and then returned on every later call.
 */
package net.sylelin.whoru.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.AppLockDao;
import data.DatabaseOpenDelegate;
import data.ItemVaultAlbumBinding;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WhoRUDatabase_Impl extends WhoRUDatabase {
    /**
     * Volatile, so a DAO assigned inside the synchronized block is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile AppLockDao appLockDao;
    public volatile ItemVaultAlbumBinding intruderDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables and no views are registered with the tracker.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "table_app_lock", "table_intruder");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks these two hash strings against the one stored in the database
        // file, so they have to stay matched to the schema the delegate creates.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this), "c4c9c05e226f2e14270ead894294cb54", "b4d64ed1edff9b2f5944a81868308466");
        Context context = configuration.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags turn off the no-backup-directory option and data loss on recovery.
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AppLockDao.class, Collections.emptyList());
        hashMap.put(ItemVaultAlbumBinding.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public void clearAllTables() {
        // false tells performClear that the tables have no foreign keys, so it does not switch
        // foreign-key checks off around the deletes.
        performClear(false, "table_app_lock", "table_intruder");
    }

    @Override
    public ItemVaultAlbumBinding intruderDao() {
        // After the first call this check returns without locking. The second null check inside
        // the lock stops two racing threads from each building a DAO.
        if (this.intruderDao != null) {
            return this.intruderDao;
        }
        synchronized (this) {
            if (this.intruderDao == null) {
                this.intruderDao = new ItemVaultAlbumBinding(this);
            }
        }
        return this.intruderDao;
    }

    @Override
    public AppLockDao appLockDao() {
        if (this.appLockDao != null) {
            return this.appLockDao;
        }
        synchronized (this) {
            if (this.appLockDao == null) {
                this.appLockDao = new AppLockDao(this);
            }
        }
        return this.appLockDao;
    }
}
