/*
 * Counts the rows of table_intruder through Room inside a coroutine, then opens MainActivity from
 * the calculator screen with NEW_TASK and CLEAR_TASK so it becomes the root of a fresh task. Both
 * results of the count start the same activity; a positive count only adds a log line when c1_2.d
 * is true.
 */
package app.handlers

import android.content.Intent
import android.os.CancellationSignal
import android.util.Log

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.google.android.gms.internal.measurement.c1_2

import app.dao.IntruderQueryCallable
import app.storage.StorageInfo

import net.sylelin.whoru.FakeCalculatorActivity
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.WhoRUApp

/**
 * Checks for intruder records and navigates accordingly.
 */
suspend fun IntruderCheckTask(activity: FakeCalculatorActivity) {
    val app = WhoRUApp.instance
    val intruderDao = StorageInfo.getDatabase().intruderDao()

    val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM table_intruder", 0)
    val cancellationSignal: CancellationSignal = CancellationSignal()
    // The query has no bind arguments, hence the 0 above; false opens no transaction, and the
    // cancellation signal is never cancelled here, so the call suspends until the count returns,
    // untyped and narrowed through Number.
    val count = (CoroutinesRoom.execute(
        intruderDao.db,
        false,
        cancellationSignal,
        IntruderQueryCallable<Int>(intruderDao, query, 0)
    ) as Number).toInt()

    if (count > 0)
    {
        if (c1_2.d) Log.d(activity.logTag, "[FakeCalcul] goto::IntruderActivity")
            val intent: Intent = Intent(activity, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
    }
    else {
        val intent: Intent = Intent(activity, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

}
