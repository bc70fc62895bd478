package database

import androidx.room.RoomSQLiteQuery
import data.ImageRecordDao

/** QueryCallable under the name the start router's intruder count uses. */
class IntruderCountCallable<T>(dao: ImageRecordDao, query: RoomSQLiteQuery, kind: Int) : QueryCallable<T>(dao, query, kind)
