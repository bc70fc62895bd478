package app.lock

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread

/**
 * The protection service's state (WhoRUForegroundService.serviceState): a HandlerThread whose
 * handler runs AppLockHandler kind 0. Message 0 loads the lock list and starts the 200 ms poll
 * (message 1); a lock screen that comes up reports state 10 and, when it closes, state 6, which
 * arms the poll again.
 *
 * States: 1 service started, 3 screen on, 4 screen off, 6 lock screen closed, 10 lock screen shown.
 */
class AppLockMonitor {

    companion object {
        /** Protection on/off (app_state_app_lock_on_off); null until message 0 has read it. */
        @Volatile
        @JvmStatic
        var appLockOn: Boolean? = null

        /** The same flag as appLockOn. */
        @JvmStatic
        var lockEnabled: Boolean
            get() = appLockOn == true
            set(value) {
                appLockOn = value
            }

        /** The same flag as appLockOn. */
        @JvmStatic
        var enabled: Boolean
            get() = lockEnabled
            set(value) {
                lockEnabled = value
            }

        /** True from the moment a lock screen reports state 10 until it reports state 6. */
        @Volatile
        @JvmStatic
        var lockScreenActive: Boolean = false

        /**
         * Queues message what after delayMs. The last argument is the default-argument mask the
         * calls were compiled with; it carries no value.
         */
        @JvmStatic
        fun scheduleMessage(mon: AppLockMonitor, what: Int, delayMs: Long, defaults: Int) {
            mon.handler.sendEmptyMessageDelayed(what, delayMs)
        }
    }

    /** Set by the service's first onStartCommand. */
    var isRunning: Boolean = false

    /** Set once message 0 has loaded the list and the usage stats service. */
    @Volatile
    @JvmField
    var ready: Boolean = false

    @JvmField
    var usageStatsManager: UsageStatsManager? = null

    /** The last foreground package the poll saw. */
    @JvmField
    var lastPackage: String = ""

    /** The last lock screen intent started; message 8 starts it again if it did not come up. */
    @JvmField
    var pendingIntent: Intent? = null

    @JvmField
    val thread: HandlerThread = HandlerThread("AppLockMonitor").apply { start() }

    @JvmField
    val handler: Handler = Handler(thread.looper, AppLockHandler(this, 0))

    /** Applies a state on the monitor's thread, in order with the poll messages. */
    fun updateState(state: Int) {
        handler.post {
            when (state) {
                1 -> if (!ready) handler.sendEmptyMessage(0) else rearm()
                3 -> rearm()
                4 -> handler.sendEmptyMessage(7)
                6 -> {
                    lockScreenActive = false
                    handler.removeMessages(8)
                    rearm()
                }
                10 -> lockScreenActive = true
            }
        }
    }

    /** The same as updateState. */
    fun setState(state: Int) = updateState(state)

    /** The same as updateState. */
    fun notifyState(state: Int) = updateState(state)

    /** Queues a poll unless one is queued, a lock screen is up or the list is not loaded yet. */
    private fun rearm() {
        if (ready && !lockScreenActive && !handler.hasMessages(1) && !handler.hasMessages(8)) {
            scheduleMessage(this, 1, 0L, 4)
        }
    }
}
