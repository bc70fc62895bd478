package data

import androidx.room.RoomDatabase

/** The table_intruder DAO as WhoRUDatabase.intruderDao() returns it. */
class ItemVaultAlbumBinding(database: RoomDatabase) : ImageRecordDao(database)
