package database

import androidx.room.RoomSQLiteQuery
import data.ImageRecordDao
import java.util.concurrent.Callable

/**
 * A table_intruder read for CoroutinesRoom.execute: kind 2 reads the rows of a SELECT * query,
 * any other kind reads a count from the first column. The query is released after the read.
 */
open class QueryCallable<T>(val dao: ImageRecordDao, val query: RoomSQLiteQuery, val kind: Int) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = (if (kind == 2) dao.readRows(query) else dao.readCount(query)) as T
}
