/*
 * Runs as a foreground service that monitors app locking. onCreate registers receivers for screen
 * on/off and package removal, and onDestroy unregisters them and clears the shared running flag.
 * The first onStartCommand while that flag is clear does the setup: it marks the monitor state,
 * shows the notification and enters the foreground, tells AppConfig and WhoRUApp, and starts
 * FrameSampler. The companion fields are static, so every instance of the service in the process
 * shares them. Binding hands out a LockServiceBinder that wraps this instance.
 */
package net.sylelin.whoru.service.keep_check

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import app.handlers.AppEventReceiver
import app.handlers.DeviceCompat
import app.license.AppConfig
import app.lock.AppLockMonitor
import app.lock.LockServiceBinder
import app.model.PendingItem
import db.AppLockEntity
import logging.LogTags
import sampler.FrameSampler
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp

class WhoRUForegroundService : Service() {

    companion object {

        @JvmField
        var sharedList: List<AppLockEntity>? = null

        @JvmField
        val pendingItems: ArrayList<PendingItem> = ArrayList()

        @JvmField
        val serviceState = AppLockMonitor()
    }

    /**
     * Only the first start that does the setup records this; later starts leave it unchanged.
     */
    var startId: Int = 0

    val binder = LockServiceBinder(this)

    /**
     * Both receivers have the same type and differ only by this constructor argument: 1 here, 2
     * for package events.
     */
    val screenReceiver = AppEventReceiver(1)

    val packageReceiver = AppEventReceiver(2)

    /**
     * Concatenation of two literals, so the value is always "whoru1".
     */
    val channelId = "whoru" + "1" // 알림 채널 ID

    override fun onCreate() {
        super.onCreate()

        Log.d(LogTags.tag(this), "onCreate")

        // 화면 켜짐/꺼짐 수신
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // This registration is paired with the unregister in onDestroy, because unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        registerReceiver(screenReceiver, screenFilter)

        // 앱 삭제 수신
        val packageFilter = IntentFilter()
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // ACTION_PACKAGE_REMOVED intents carry a package: URI, so without this scheme the filter
        // would match none of them.
        packageFilter.addDataScheme("package")
        registerReceiver(packageReceiver, packageFilter)
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(screenReceiver)
        unregisterReceiver(packageReceiver)
        // Clearing the flag lets the next onStartCommand run the setup again.
        serviceState.isRunning = false
    }

    override fun onBind(intent: Intent): IBinder =
        binder

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent?, flags: Int, id: Int): Int {

        // serviceState lives in the companion, so this check and flag are shared by every
        // instance; repeat starts skip setup once it has run, until onDestroy clears the flag.
        synchronized(this) {

            // 중복 서비스 실행 방지
            if (!serviceState.isRunning) {
                serviceState.isRunning = true
                serviceState.updateState(1)
                startId = id

                // The start id from the system is also used as the notification id.
                updateNotification(id, true)

                AppConfig.instance.onServiceStarted()

                WhoRUApp.serviceStarted = true
                FrameSampler(19).execute()
            }
        }
        // After a restart the system may pass a null intent, which this method never reads.
        return START_STICKY // 시스템에 의해 서비스가 종료되어도 재시작
    }

    /**
     * When false, it cancels the notification and leaves the foreground. When true, it ensures the
     * channel exists, builds the notification, enters the foreground and posts the notification.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateNotification(notificationId: Int, showNotification: Boolean) {

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (!showNotification) {
            Log.d(LogTags.tag(this), "notificationDisplayCtrl():: NOTI_OFF")
            notificationManager.cancel(notificationId)
            // Id 1 is cancelled as well as the id passed in.
            notificationManager.cancel(1)
            stopForeground(true)
        } else {
            Log.d(LogTags.tag(this), "notificationDisplayCtrl():: NOTI_ON")
            val channel = NotificationChannel(
                channelId,
                "WhoRU service",
                NotificationManager.IMPORTANCE_LOW
            )

            // Creating a channel with an id that already exists doesn't change that channel's
            // importance.
            notificationManager.createNotificationChannel(channel)

            val notificationText = getString(R.string.text_who_running)
            val n = NotificationCompat.Builder(this, channelId)
                .setContentTitle(notificationText)
                .setSmallIcon(R.drawable.baseline_lock_24)
                .setChannelId(channelId)
                .build()

            // On Android 14 and later, DeviceCompat starts the foreground state; on earlier
            // versions startForeground uses id 1000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Log.w(
                    LogTags.tag(this),
                    "Build.VERSION_CODES.UPSIDE_DOWN_CAKE"
                )

                DeviceCompat.startKeepAliveForeground(this, n)
            } else {
                startForeground(1000, n)
            }

            // Posts the same notification again under notificationId, which is a separate entry
            // unless the caller passes 1000.
            notificationManager.notify(notificationId, n)
        }
    }
}
