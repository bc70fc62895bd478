package data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One schema step of WhoRUDatabase. Kind 0 (1 to 2) adds the intruder table, kind 1 (2 to 3)
 * adds its new_state column; rows already stored stay.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        if (kind == 0) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_intruder` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `auth_type` INTEGER NOT NULL, `app_name` TEXT, `unlocked` INTEGER, `intruder` INTEGER, `photo_unlocked` INTEGER, `time` TEXT, `img_path` TEXT)");
        } else {
            db.execSQL("ALTER TABLE `table_intruder` ADD COLUMN `new_state` INTEGER");
        }
    }
}
