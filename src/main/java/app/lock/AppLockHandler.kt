/*
 * Handles messages for two kinds of target, chosen by kind. With kind 0 the target is an
 * AppLockMonitor, and the handler runs a polling loop. Message 0 loads the lock list and the
 * usage-stats service and then starts message 1. Message 1 reads recent foreground events, tracks
 * the current package, and either launches a lock screen or reschedules itself. Message 8 restarts
 * that screen depending on lockScreenActive, and messages 6 and 7 update lock rows and pending
 * items. State is shared through static fields on AppLockMonitor and the service's sharedList and
 * pendingItems.
 */
package app.lock

import android.app.ActivityOptions
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Message
import app.analytics.Analytics
import app.handlers.AppPreferences
import app.logging.LogTags
import app.model.PendingItem
import app.prefs.PreferenceStore
import app.storage.StorageInfo
import V0.p_2
import V0.q_2
import com.google.android.gms.internal.ads.hm
import com.google.android.gms.internal.ads.s0_2
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity
import o3.h_2
import o3.i_2
import o3.s_2
import java.util.concurrent.CopyOnWriteArraySet

class AppLockHandler(val target: Any, val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        return when (kind) {
            0 -> {
                val mon = target as AppLockMonitor
                when (msg.what) {
                    // Setup step: caches the lock list, creates the usage-stats manager only once,
                    // marks the monitor ready and reads the on/off switch before the first poll.
                    0 -> {
                        WhoRUForegroundService.sharedList = StorageInfo.database().appLockDao().getAll()
                        if (mon.usageStatsManager == null) {
                            val svc = StorageInfo.context().getSystemService("usagestats")
                            mon.usageStatsManager = svc as UsageStatsManager
                        }
                        mon.ready = true
                        // Kept in a static field that message 1 unwraps with !!, so message 1 must
                        // not run before this step has stored it.
                        AppLockMonitor.appLockOn = PreferenceStore(16).get(false, "app_state_app_lock_on_off")
                        AppPreferences.get("app_state_whoru_paid", "WhoRU_None") as String
                        // Starts the polling loop by scheduling message 1.
                        AppLockMonitor.scheduleMessage(mon, 1, 0, 6)
                    }
                    1 -> {
                        val appLockOn: Boolean = AppLockMonitor.appLockOn!!
                        val now = System.currentTimeMillis()
                        // Foreground events of the last six seconds, keyed by time stamp
                        val list = LinkedHashMap<Long, String>()
                        // Only events from the last 6000 ms are read, so a package that came
                        // forward earlier yields no event; newPkg is then empty and lastPackage
                        // stays as it was.
                        val ev = mon.usageStatsManager?.queryEvents(now - 6000L, now)
                        var latestTime = 0L
                        if (ev != null) {
                            while (ev.hasNextEvent()) {
                                val event = UsageEvents.Event()
                                ev.getNextEvent(event)
                                val isResumed = if (Build.VERSION.SDK_INT >= 29) {
                                    event.eventType == 1
                                } else {
                                    event.eventType == 1
                                }
                                if (isResumed && event.packageName != null) {
                                    // Events sharing a time stamp overwrite each other, so the
                                    // last one read wins for that instant.
                                    list[event.timeStamp] = event.packageName
                                    if (event.timeStamp > latestTime) {
                                        latestTime = event.timeStamp
                                    }
                                }
                            }
                        }
                        // When the map is non-empty, latestTime is always one of its keys, so this
                        // picks the newest package; an empty window gives an empty string.
                        val newPkg = if (!list.isEmpty()) list[latestTime].toString() else ""
                        if (newPkg != "null" && newPkg.length != 0 && newPkg != mon.lastPackage) {
                            // When leaving a package with the lock on, its pending item is stamped
                            // with the time the new package came forward. Example: switching from
                            // A to B at 5000 sets A's lastSeen to 5000.
                            if (mon.lastPackage.length > 0 && appLockOn) {
                                for (pi in WhoRUForegroundService.pendingItems!!) {
                                    if (pi.packageName == mon.lastPackage) {
                                        pi.lastSeen = latestTime
                                        break
                                    }
                                }
                            }
                            mon.lastPackage = newPkg
                            WhoRUApp.packageName = newPkg
                        }
                        val lockList = WhoRUForegroundService.sharedList
                        // Packages whose name contains app.launcher are never locked, and an empty
                        // or "null" package never matches.
                        val inList = if (!newPkg.contains("app.launcher") && newPkg != "null" && newPkg.length != 0 && lockList != null)
                             lockList.any { it.packageName == newPkg }
                        else false
                        // The placeholder's empty package never equals a real newPkg, so with no
                        // pending items alreadyProtected is false.
                        var latestProtection = PendingItem("", false, false, 0L)
                        if (inList) {
                            var latestTimeEtc = 0L
                            // Picks the pending item with the largest time across all packages;
                            // only if that newest item belongs to newPkg can the app count as
                            // already protected.
                            for (pi in WhoRUForegroundService.pendingItems!!) {
                                if (pi.time > latestTimeEtc) {
                                    latestTimeEtc = pi.time
                                    latestProtection = pi
                                }
                            }
                        }
                        // True only when the newest item is for this package, has a positive time,
                        // is visible or pending, and, once lastSeen is set, has a time no earlier
                        // than lastSeen. Example: time 4000 with lastSeen 5000 gives false and the
                        // app is locked again; time 6000 with lastSeen 5000 gives true.
                        val alreadyProtected =
                            if (inList && latestProtection.packageName == newPkg) {
                                if (latestProtection.lastSeen > 0) {
                                    if (latestProtection.time <= 0 || (!latestProtection.isVisible && !latestProtection.isPending))
                                        false
                                    else {
                                        System.currentTimeMillis()
                                        if (latestProtection.time < latestProtection.lastSeen)
                                            false
                                        else true
                                    }
                                } else {
                                    if (latestProtection.time <= 0 || (!latestProtection.isVisible && !latestProtection.isPending))
                                        false
                                    else true
                                }
                            } else false
                        if (AppLockMonitor.appLockOn!! && inList && !alreadyProtected) {
                            // With protectionTime 1, launching waits while screenUnlocked is false
                            // or userPresentPending is true, and the poll simply retries.
                            if (WhoRUApp.protectionTime == 1 && (!WhoRUApp.screenUnlocked || WhoRUApp.userPresentPending)) {
                                AppLockMonitor.scheduleMessage(mon, 1, 200, 4)
                            } else {
                                val opts = ActivityOptions.makeCustomAnimation(StorageInfo.context().applicationContext, 0, 0)
                                val type = PreferenceStore(16).get(0, "settings_bio_auth_state")
                                Analytics.tracker.track(30)
                                // settings_bio_auth_state picks the screen: 1 gives face, 2
                                // finger, 3 CheckAppLaunchNewActivity, and any other value,
                                // including the default 0, gives AppLockScreen.
                                val dest = when (type) {
                                    1 -> AppLockScreenFace::class.java
                                    2 -> AppLockScreenFinger::class.java
                                    3 -> CheckAppLaunchNewActivity::class.java
                                    else -> AppLockScreen::class.java
                                }
                                // The intent is kept on the monitor so that message 8 can start it
                                // again; it carries the locked package under the packagename
                                // extra.
                                mon.pendingIntent = Intent(StorageInfo.context().applicationContext, dest).apply {
                                    putExtra("packagename", newPkg)
                                    addFlags(268435456)
                                }
                                // Cleared before launch; message 8 reads this flag to decide
                                // whether to start the same intent again.
                                AppLockMonitor.lockScreenActive = false
                                StorageInfo.context().applicationContext.startActivity(mon.pendingIntent, opts.toBundle())
                                // Drops queued message 1 and hands over to message 8; within this
                                // handler only message 0 schedules message 1 again.
                                mon.handler.removeMessages(1)
                                AppLockMonitor.scheduleMessage(mon, 8, 1500, 4)
                            }
                        } else {
                            AppLockMonitor.scheduleMessage(mon, 1, 200, 4)
                        }
                    }
                    8 -> {
                        // If the flag is still clear, the lock screen is started once more and
                        // message 8 is not rescheduled; while the flag is set, this message keeps
                        // requeuing itself.
                        if (!AppLockMonitor.lockScreenActive && mon.pendingIntent != null) {
                            val launchOpts = ActivityOptions.makeCustomAnimation(StorageInfo.context().applicationContext, 0, 0)
                            StorageInfo.context().applicationContext.startActivity(mon.pendingIntent, launchOpts.toBundle())
                        } else {
                            AppLockMonitor.scheduleMessage(mon, 8, 1500, 4)
                        }
                    }
                    6 -> {
                        // msg.obj must be a String; an empty package is ignored.
                        val pkg = msg.obj as String
                        if (pkg.length != 0) {
                            // Read whether the package is currently marked as locked
                            val dao = StorageInfo.database().appLockDao()
                            // The package is bound as parameter 1 rather than placed into the SQL
                            // text.
                            val query = q_2.a(1, "SELECT package_lock FROM table_app_lock WHERE package_name = ?")
                            query.k(1, pkg)
                            val roomDb = dao.db as p_2
                            roomDb.b()
                            val cursor = roomDb.m(query)
                            var locked = false
                            try {
                                // Locked only when a row exists and its first column is non-zero;
                                // a missing row leaves locked false.
                                if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                                    locked = true
                                }
                            } finally {
                                // The cursor and the query are released in finally, even if
                                // reading the row throws.
                                cursor.close()
                                query.r()
                            }
                            if (locked) {
                                // For a locked package, reloads its row, writes it back through
                                // update, then refreshes sharedList so that the next poll sees the
                                // database state.
                                val item = StorageInfo.database().appLockDao().findByPackage(pkg)
                                StorageInfo.database().appLockDao().update(item)
                                WhoRUForegroundService.sharedList = StorageInfo.database().appLockDao().getAll()
                            }
                        }
                    }
                    7 -> {
                        // Clears both flags on every pending item, so the next poll treats no
                        // package as already protected and locks any listed package again.
                        val pend = WhoRUForegroundService.pendingItems!!
                        for (pi in pend) {
                            pi.isVisible = false
                            pi.isPending = false
                        }
                    }
                    else -> {
                        // Unknown message codes are only logged.
                        val tag = LogTags.tag(mon)
                        AppPreferences.log(msg.what, "handleMsg not match ev:", tag)
                    }
                }
                // Every kind-0 message is reported as handled, including unknown codes.
                true
            }
            else -> {
                // Any kind other than 0 casts target to hm, so passing a monitor with another kind
                // throws here.
                val hm = target as hm
                for (arb in hm.U as CopyOnWriteArraySet<i_2>) {
                    // For each element with d false and c true, this takes the result of b.b(),
                    // replaces b with s0_2(1), clears c, and passes a and that result to T.g.
                    if (!arb.d && arb.c) {
                        val res = arb.b.b()
                        arb.b = s0_2(1)
                        arb.c = false
                        (hm.T as h_2).g(arb.a, res)
                    }
                    // The walk stops early once c's a has a queued message 0, and the remaining
                    // elements wait for a later pass.
                    if ((hm.c as s_2).a.hasMessages(0)) {
                        break
                    }
                }
                true
            }
        }
    }
}
