package room

import androidx.room.RoomSQLiteQuery

/** RoomSQLiteQuery.acquire with the argument count first, as its callers pass it. */
object RoomQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
