package app.handlers

import android.os.CancellationSignal
import android.util.Log
import db.DaoCallable
import kotlinx.coroutines.CoroutineScope
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.WhoRUApp
import room.RoomCalls
import room.RoomDb
import room.RoomQuery
import storage.StorageInfo

/**
 * Counts the intruder rows still flagged as new (`new_state=1`) and hands
 * the count to [UiUpdateRunnable] on the UI thread.
 */
class IntruderCountUpdater(private val activity: MainActivity) {

    /** Runs the count query and posts the result back to the UI. */
    suspend fun run(scope: CoroutineScope) {
        val myApp = WhoRUApp.instance
        val dao = StorageInfo.appDatabase().intruderDao()
        // The query binds no arguments, and it counts only rows whose new_state is 1. A row drops
        // out of the count as soon as that flag changes.
        val query = RoomQuery.acquire(0, "SELECT COUNT(uid) FROM table_intruder WHERE new_state=1")
        val signal = CancellationSignal()
        // The result is cast to Number before toInt, so any numeric type the call returns is
        // narrowed to Int. Nothing here ever cancels the signal, so the query always runs to
        // completion.
        val count = (RoomCalls.executeCancellable(dao.database as RoomDb, signal, DaoCallable<Any>(dao, query, 1)) as Number).toInt()
        Log.d(LogTags.tag(scope), "[MainActivity] New_intruder_count = $count")
        // Views may only be touched on the UI thread, so the count is posted to it rather than
        // applied from this coroutine.
        activity.runOnUiThread(UiUpdateRunnable(count, activity))
    }
}
