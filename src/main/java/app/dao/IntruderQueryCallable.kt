package app.dao

import androidx.room.RoomSQLiteQuery
import data.ImageRecordDao
import database.QueryCallable

/** QueryCallable under the name the calculator's intruder check uses. */
class IntruderQueryCallable<T>(dao: ImageRecordDao, query: RoomSQLiteQuery, kind: Int) : QueryCallable<T>(dao, query, kind)
