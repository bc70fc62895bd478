package app.handlers

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import logging.LogTags
import net.sylelin.whoru.WhoRUApp
import room.RoomCalls
import room.RoomDb
import storage.StorageInfo
import tasks.DaoTask

/**
 * Resets the new-intruder count in the database and logs it.
 */
class IntruderCountReset {
    /** Runs the reset task on the intruder database. */
    suspend fun run(scope: CoroutineScope) {
        val myApp = WhoRUApp.instance
        val dao = StorageInfo.appDatabase().intruderDao()
        // Task kind 2 runs through RoomCalls.execute before the log line. If it throws, the reset
        // is not logged.
        RoomCalls.execute(dao.database as RoomDb, DaoTask(dao, 2))
        Log.d(LogTags.tag(scope), "[MainActivity] RESET New_intruder_count")
    }
}
