package db

import androidx.room.RoomSQLiteQuery
import data.ImageRecordDao
import database.QueryCallable

/** QueryCallable under the name the new-intruder badge count uses. */
class DaoCallable<T>(dao: ImageRecordDao, query: RoomSQLiteQuery, kind: Int) : QueryCallable<T>(dao, query, kind)
