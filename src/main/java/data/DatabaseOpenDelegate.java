package data;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import V0.p_2;

/**
 * The schema of WhoRUDatabase version 3: creates and drops its two tables and checks, after a
 * migration, that each table has the columns the DAOs read.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public static final String CREATE_APP_LOCK = "CREATE TABLE IF NOT EXISTS `table_app_lock` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_name` TEXT, `lock_type` INTEGER NOT NULL, `package_name` TEXT, `package_lock` INTEGER)";
    public static final String CREATE_INTRUDER = "CREATE TABLE IF NOT EXISTS `table_intruder` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `auth_type` INTEGER NOT NULL, `app_name` TEXT, `unlocked` INTEGER, `intruder` INTEGER, `new_state` INTEGER, `photo_unlocked` INTEGER, `time` TEXT, `img_path` TEXT)";

    public final p_2 database;

    public DatabaseOpenDelegate(p_2 database) {
        super(3);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_APP_LOCK);
        db.execSQL(CREATE_INTRUDER);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_app_lock`");
        db.execSQL("DROP TABLE IF EXISTS `table_intruder`");
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> appLockColumns = new HashMap<>(5);
        appLockColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        appLockColumns.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        appLockColumns.put("lock_type", new TableInfo.Column("lock_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        appLockColumns.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        appLockColumns.put("package_lock", new TableInfo.Column("package_lock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo appLock = new TableInfo("table_app_lock", appLockColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo appLockFound = TableInfo.read(db, "table_app_lock");
        if (!appLock.equals(appLockFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_app_lock.\n Expected:\n" + appLock + "\n Found:\n" + appLockFound);
        }

        HashMap<String, TableInfo.Column> intruderColumns = new HashMap<>(10);
        intruderColumns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("auth_type", new TableInfo.Column("auth_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("intruder", new TableInfo.Column("intruder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("new_state", new TableInfo.Column("new_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("photo_unlocked", new TableInfo.Column("photo_unlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        intruderColumns.put("img_path", new TableInfo.Column("img_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo intruder = new TableInfo("table_intruder", intruderColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo intruderFound = TableInfo.read(db, "table_intruder");
        if (!intruder.equals(intruderFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_intruder.\n Expected:\n" + intruder + "\n Found:\n" + intruderFound);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
