package data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.IntruderEntity
import database.Intruder
import java.util.concurrent.Callable

/**
 * Data access for table_intruder. The plain calls block and must run off the main thread; the
 * suspend calls run their query on Room's query executor.
 */
open class ImageRecordDao(@JvmField val database: RoomDatabase) {

    /** The database, as the Kotlin callers name it. */
    val db: RoomDatabase
        get() = database

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<IntruderEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `table_intruder` (`uid`,`package_name`,`auth_type`,`app_name`,`unlocked`,`intruder`,`new_state`,`photo_unlocked`,`time`,`img_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: IntruderEntity) {
            statement.bindLong(1, entity.uid.toLong())
            bindText(statement, 2, entity.packageName)
            statement.bindLong(3, entity.authType.toLong())
            bindText(statement, 4, entity.appName)
            bindFlag(statement, 5, entity.unlockedWithPin)
            bindFlag(statement, 6, entity.statusHidden)
            bindFlag(statement, 7, entity.isNew)
            bindFlag(statement, 8, entity.photoUnlocked)
            bindText(statement, 9, entity.connectedTime)
            bindText(statement, 10, entity.photoUrl)
        }
    }

    @JvmField
    val deleteAdapter = object : EntityDeletionOrUpdateAdapter<IntruderEntity>(database) {
        override fun createQuery(): String = "DELETE FROM `table_intruder` WHERE `uid` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: IntruderEntity) {
            statement.bindLong(1, entity.uid.toLong())
        }
    }

    /** Inserts one row, or replaces the row with the same uid, and returns its uid. */
    fun insert(entity: IntruderEntity): Long {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val id = insertAdapter.insertAndReturnId(entity)
            database.setTransactionSuccessful()
            return id
        } finally {
            database.endTransaction()
        }
    }

    /** Deletes the row with the entity's uid. */
    fun delete(entity: IntruderEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            deleteAdapter.handle(entity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Marks every new row as seen. */
    fun resetNewState() {
        database.assertNotSuspendingTransaction()
        update("UPDATE table_intruder SET new_state = ? WHERE new_state = ?", 0, 1)
    }

    /** The row with this uid, or null. */
    fun getIntruder(uid: Long): Intruder? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_intruder WHERE uid = ?", 1)
        query.bindLong(1, uid)
        return readRows(query).firstOrNull()
    }

    suspend fun selectIntruder(uid: Int): Intruder? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_intruder WHERE uid = ?", 1)
        query.bindLong(1, uid.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readRows(query).firstOrNull() })
    }

    /** One page, newest first: LIMIT limit OFFSET page * pageSize. */
    suspend fun getIntruderPagingSource(limit: Int, page: Int, pageSize: Int): List<Intruder> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM table_intruder ORDER BY uid DESC LIMIT ? OFFSET ? * ?", 3)
        query.bindLong(1, limit.toLong())
        query.bindLong(2, page.toLong())
        query.bindLong(3, pageSize.toLong())
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readRows(query) })
    }

    /** Every uid, newest first. */
    suspend fun getIntruderUids(): List<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT uid FROM table_intruder ORDER BY uid DESC", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = roomQuery(database, query, false, null)
            try {
                val uids = ArrayList<Int>(cursor.count)
                while (cursor.moveToNext()) {
                    uids.add(cursor.getInt(0))
                }
                uids
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    suspend fun getItemsCount(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM table_intruder", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable { readCount(query) })
    }

    /** Marks the photo of the row with this uid unlocked (a rewarded ad's reward). */
    suspend fun insertSpecificIdIfNotExists(uid: Int) {
        CoroutinesRoom.execute(database, true, Callable {
            update("UPDATE table_intruder SET photo_unlocked = ? WHERE uid = ?", 1, uid.toLong())
        })
    }

    /** Runs one UPDATE with its values bound, in a transaction. */
    private fun update(sql: String, vararg values: Long) {
        val statement = database.compileStatement(sql)
        values.forEachIndexed { i, value -> statement.bindLong(i + 1, value) }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }

    /** Reads the first column of the first row as a count; releases the query. */
    fun readCount(query: RoomSQLiteQuery): Int {
        val cursor = roomQuery(database, query, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Reads every row of a SELECT * query; releases the query. */
    fun readRows(query: RoomSQLiteQuery): List<Intruder> {
        val cursor: Cursor = roomQuery(database, query, false, null)
        try {
            val uid = getColumnIndexOrThrow(cursor, "uid")
            val packageName = getColumnIndexOrThrow(cursor, "package_name")
            val authType = getColumnIndexOrThrow(cursor, "auth_type")
            val appName = getColumnIndexOrThrow(cursor, "app_name")
            val unlocked = getColumnIndexOrThrow(cursor, "unlocked")
            val intruder = getColumnIndexOrThrow(cursor, "intruder")
            val newState = getColumnIndexOrThrow(cursor, "new_state")
            val photoUnlocked = getColumnIndexOrThrow(cursor, "photo_unlocked")
            val time = getColumnIndexOrThrow(cursor, "time")
            val imgPath = getColumnIndexOrThrow(cursor, "img_path")
            val rows = ArrayList<Intruder>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    Intruder(
                        cursor.getInt(uid),
                        text(cursor, packageName),
                        cursor.getInt(authType),
                        text(cursor, appName),
                        flag(cursor, unlocked),
                        flag(cursor, intruder),
                        flag(cursor, newState),
                        flag(cursor, photoUnlocked),
                        text(cursor, time),
                        text(cursor, imgPath),
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun text(cursor: Cursor, index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

    private fun flag(cursor: Cursor, index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getInt(index) != 0

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindFlag(statement: SupportSQLiteStatement, index: Int, value: Boolean?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, if (value) 1 else 0)
    }
}
