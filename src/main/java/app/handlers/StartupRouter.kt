/*
 * Chooses the first screen when the main activity starts, based on the stored
 * app_state_first_entry_screen value. Values below 7 are onboarding steps: most launch a separate
 * activity that replaces the whole task, while 6 and any other remaining value show
 * AppLockFragment in place. From 7 up, the function suspends to count intruder rows through Room.
 * It then uses that count and the permission level from checkFinishPermission to open either the
 * intruder screen or the app-lock screen.
 */
package app.handlers

import android.content.Intent
import android.os.CancellationSignal
import android.util.Log
import androidx.fragment.app.commit
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.applock.ui.AppLockFragment
import app.applock.ui.IntruderFragment
import database.IntruderCountCallable
import kotlinx.coroutines.CoroutineScope
import logging.LogTags
import net.sylelin.whoru.AlternativeMethod
import net.sylelin.whoru.FaceRegistration
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.RegistActivity
import net.sylelin.whoru.WelcomeGuide
import net.sylelin.whoru.WhoRUApp
import preference.PreferenceStore
import storage.StorageInfo

/**
 * resultValue is used only as the source of the log tag; the Room count below is the suspending
 * step.
 */
suspend fun startupRouter(activity: MainActivity, resultValue: CoroutineScope) {

    val preValue: Int = PreferenceStore(16).get(
        0,
        "app_state_first_entry_screen"
    )
    if (preValue < 7) {
        Log.d(LogTags.tag(resultValue), "[MainActivity] goto::preValue=$preValue")
        // Stored values map to screens as follows: 0, 1 and 2 go to RegistActivity, 3 to
        // WelcomeGuide, 4 to FaceRegistration and 5 to AlternativeMethod.
        if (preValue == 0) {
            val intent = Intent(
                activity,
                RegistActivity::class.java
            )
            // NEW_TASK with CLEAR_TASK finishes the existing task, MainActivity included, so Back
            // cannot return here; overridePendingTransition(0, 0) removes the switch animation.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 1) {
            val intent = Intent(
                activity,
                RegistActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 2) {
            val intent = Intent(
                activity,
                RegistActivity::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 3) {
            val intent = Intent(
                activity,
                WelcomeGuide::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 4) {
            val intent = Intent(
                activity,
                FaceRegistration::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 5) {
            val intent = Intent(
                activity,
                AlternativeMethod::class.java
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (preValue == 6) {
            activity.highlightNavTab("applock")
            activity.supportFragmentManager.commit {
                replace(R.id.centerView, AppLockFragment())
            }
        } else {
            // Any value below 7 not matched above, such as a negative one, gets the same app-lock
            // screen as 6.
            activity.highlightNavTab("applock")
            activity.supportFragmentManager.commit {
                replace(R.id.centerView, AppLockFragment())
            }
        }
    } else {
        val app = WhoRUApp.instance
        val intruderDao = StorageInfo.getDatabase().intruderDao()
        // Counts every stored intruder record
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(uid) FROM table_intruder", 0)
        val signal = CancellationSignal()
        // CoroutinesRoom.execute runs the callable off the caller's thread and suspends until it
        // returns; false means the query is not wrapped in a transaction.
        val count: Int = CoroutinesRoom.execute(
            intruderDao.db,
            false,
            signal,
            IntruderCountCallable(intruderDao, query, 0)
        )
        Log.d(LogTags.tag(resultValue), "[MainActivity] all intruder count = $count")
        val checkPermission: Int = activity.checkFinishPermission()
        Log.d(LogTags.tag(resultValue), "[MainActivity] checkPermissionValue = $checkPermission")
        // Both conditions are needed for the intruder screen. For example, a permission value of 3
        // with 2 records opens IntruderFragment, while 3 with 0 records, or 2 with 5 records,
        // falls back to AppLockFragment.
        if (checkPermission >= 3 && count > 0) {
            Log.d(LogTags.tag(resultValue), "[MainActivity] goto::IntruderActivity")
            activity.highlightNavTab("intruder")
            // allowStateLoss lets the commit go through even if the activity saved its state
            // during the suspend, where a plain commit would throw IllegalStateException.
            activity.supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.centerView, IntruderFragment())
            }
            activity.updateCurrentTabName()
        } else {
            Log.d(LogTags.tag(resultValue), "[MainActivity] goto::FragmentAppLock")
            activity.highlightNavTab("applock")
            activity.supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.centerView, AppLockFragment())
            }
            activity.updateCurrentTabName()
        }
    }
}
