package roomdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

/**
 * Room.databaseBuilder with its two migration flags as settable values: requireMigration false
 * rebuilds the database when no migration path reaches the current version, and
 * allowDestructiveDowngrade rebuilds it when the stored version is newer.
 */
class DatabaseBuilder<T : RoomDatabase>(context: Context, klass: Class<T>, name: String?) {
    private val builder = Room.databaseBuilder(context, klass, name)
    var requireMigration = true
    var allowDestructiveDowngrade = false

    fun addMigrations(vararg migrations: Migration): DatabaseBuilder<T> {
        builder.addMigrations(*migrations)
        return this
    }

    fun build(): T {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration(false)
        } else if (allowDestructiveDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade(false)
        }
        return builder.build()
    }
}
