/*
 * Sets up process-wide state when the app process starts: preferences, the Room database
 * singleton, a Firebase messaging task, consent-gated ads, a keyguard receiver and process
 * lifecycle observation. After that, `onAppForeground` and `onAppBackground` run on each process
 * start and stop and update the foreground and settings-lock flags. Most shared state sits in
 * static companion fields that other screens and services read and write directly. `getDatabase`,
 * `getStorageHandler` and `getContext` use `!!`, so they throw if called before `onCreate` has
 * assigned `database` and `instance`. Each ad loader sets its loading flag before requesting, and
 * no code here clears it.
 */
package net.sylelin.whoru

import ads.FullAd
import adbuilder.RequestBuilder
import adsclient.AdsClient
import adsdk.AdRequestData
import adsdk.SdkVersion
import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.Na
import com.google.android.gms.internal.measurement.c1_2
import com.google.firebase.messaging.FirebaseMessaging
import consent.ConsentComponent
import coroutines.CoroutineLauncher
import firebase.CoreApp
import app.handlers.ActivityLifecycleHandler
import app.handlers.AppEventReceiver
import app.handlers.DispatchRunnable
import app.handlers.FullAdLoadCallback
import handlers.LogHelper
import app.handlers.RewardedAdLoadCallback
import handlers.TokenCompleteListener
import logging.LogTags
import net.sylelin.whoru.room.WhoRUDatabase
import prefs.PreferenceStore
import roomdb.DatabaseBuilder
import startup.AppStartup
import tasks.CompletionSource

class WhoRUApp : Application(), LifecycleObserver {

    val scope = CoroutineLauncher.scopeOf(CoroutineLauncher.newJob())
    /** The folders the vault's folder-unhide works on (set by the folder selection screen). */
    @JvmField var vaultFolderData: ArrayList<app.vault.ui.VaultFolderData> = ArrayList()
    /** The media of the open vault folder, for the detail, fullscreen and selection screens. */
    @JvmField var extraItems: MutableList<app.vault.ui.MediaData> = ArrayList()
    var loadingDialog: Dialog? = null
    private val interstitialAdUnitId = "<INTERSTITIAL_AD_UNIT_ID>"

    lateinit var adRequest: AdRequestData

    @JvmField var foreground = false

    /**
     * Registered only when the device has a secure keyguard (see the keyguard check below);
     * otherwise it never receives `ACTION_USER_PRESENT`.
     */
    val userPresentReceiver = AppEventReceiver(0)


    override fun onCreate() {
        super.onCreate()


        Log.d(LogTags.tagOf(this), "Start WhoRU Application")
        // Assigned first so that `getContext()` works for any code reached later in `onCreate`.
        instance = this
        // Must run before the `PreferenceStore` reads further down, such as the lock flag and the
        // protection time.
        app.core.prefs.PreferenceStore.init(this)

        // 디버그 로그 출력 비활성화
        c1_2.d = false

        AppStartup.initialize()

        // DB 인스턴스가 없으면 생성
        val lock = WhoRUDatabase.lock
        var db = WhoRUDatabase.instance
        if (db == null) {
            synchronized(lock) {
                Log.d(LogTags.tagOf(lock), "synchronized create database defWhoRU.version_room:3")
                // Builds `whoru.db` with both migrations registered. The result is stored in
                // `WhoRUDatabase.instance` so that later calls in the same process skip this
                // block.
                val builder = DatabaseBuilder(this, WhoRUDatabase::class.java, "whoru.db")
                builder.addMigrations(WhoRUDatabase.firstMigration, WhoRUDatabase.secondMigration)
                builder.requireMigration = false
                builder.allowDestructiveDowngrade = true
                db = builder.build() as WhoRUDatabase
                WhoRUDatabase.instance = db
            }
        }
        // Holds either the freshly built database or the one already in `WhoRUDatabase.instance`;
        // `getDatabase()` returns this value.
        database = db

        // Consent is read here but checked only later, where it decides whether the ads SDK is
        // initialized at all.
        val consentInfo = ConsentComponent.get(this).consentInfoProvider.provide()
        val analytics = Analytics.instance
        if (c1_2.d) {
            Log.d(LogTags.tagOf(analytics), "{Start}initFirebaseAnalytics")
        }
        CoreApp.initialize(this)

        // FirebaseMessaging 작업을 실행하고 완료 리스너 등록
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(CoreApp.getDefault())
        }
        // `completionSource`'s task completes from work run on the messaging object's executor,
        // and its completion is handed to `TokenCompleteListener`. `onCreate` does not wait for
        // it.
        val completionSource = CompletionSource()
        val dispatchRunnable = DispatchRunnable(messaging, 5, completionSource)
        messaging.f.execute(dispatchRunnable)
        completionSource.task.addCompleteListener(TokenCompleteListener(this))

        // Defaults to `false` when unset; `onAppForeground` re-reads it on every process start, so
        // later changes to the preference take effect there.
        whoruLockOn = PreferenceStore(16).get(false, "app_state_app_lock_on_off") as Boolean
        // From here on, process `ON_START` and `ON_STOP` call `onAppForeground` and
        // `onAppBackground`.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // 광고 SDK 버전 로그
        val sdkTag = LogTags.tagOf(this)
        AdsClient.instance()
        // Splits the fixed string on dots. For example, "22.2.0" gives ["22","2","0"] and so
        // `SdkVersion(22,2,0)`. Any other part count, or a non-numeric part, gives 0.0.0. The
        // value is only logged.
        val versionParts = TextUtils.split("22.2.0", "\\.")
        val sdkVersion = if (versionParts.size != 3) {
            SdkVersion(0, 0, 0)
        } else {
            try {
                SdkVersion(versionParts[0].toInt(), versionParts[1].toInt(), versionParts[2].toInt())
            } catch (e: NumberFormatException) {
                SdkVersion(0, 0, 0)
            }
        }
        Log.d(sdkTag, "Google Mobile Ads SDK Version: $sdkVersion")

        // This is the only place that sets `adsInitialized` and initializes `MobileAds`. Without
        // consent, no ad load starts during startup.
        if (consentInfo.canRequestAds()) {
            adsInitialized = true
            MobileAds.initialize(this)
            loadAds()
        }

        registerActivityLifecycleCallbacks(ActivityLifecycleHandler(this, 0))

        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (!keyguardManager.isKeyguardSecure) {
            Log.d(LogTags.tagOf(this), "[screenlock] Key secure not")
        } else {
            Log.d(LogTags.tagOf(this), "[screenlock] key secure")
            val filter = IntentFilter(Intent.ACTION_USER_PRESENT)
            registerReceiver(userPresentReceiver, filter)
        }

        // `screenUnlocked` records whether the keyguard was unlocked when the process started;
        // `resetUserPresent` depends on it.
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        Log.d(LogTags.tagOf(this), "[screenlock] !keyguardManager.isKeyguardLocked=${!km.isKeyguardLocked}")
        screenUnlocked = !km.isKeyguardLocked

        // Stored as a number and defaults to 0 when unset.
        protectionTime = (PreferenceStore(16).get(0, "settings_protection_time") as Number).toInt()

        PreferenceStore(16).put("<VAULT_PASSWORD>", "vault_aes_encrypt")

    }

    /**
     * Trace: if `gotoSettingsPermission` is true and `skipSettingsBackLock` is false, the skip
     * flag becomes true and `lockPending` is kept. On the next stop, the skip flag is true at
     * entry, so both flags clear, the else branch runs and `lockPending` becomes false. A settings
     * trip therefore survives exactly one background event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        Log.d(
            LogTags.tagOf(this),
            "onAppBackground()::skipSettingsBackLock=$skipSettingsBackLock, gotoSettingsPermision=$gotoSettingsPermission"
        )
        foreground = false
        if (skipSettingsBackLock) {
            gotoSettingsPermission = false
            skipSettingsBackLock = false
        }
        if (gotoSettingsPermission) {
            skipSettingsBackLock = true
            gotoSettingsPermission = false
        } else {
            skipSettingsBackLock = false
            lockPending = false
        }
        LogHelper.logFlag("onAppBackground()::skipSettingsBackLock=", LogTags.tagOf(this), skipSettingsBackLock)
    }

    /**
     * Never sets `foreground` back to false; only `onAppBackground` does that.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeground() {
        val state = (PreferenceStore(16).get(0, "app_state_first_entry_screen") as Number).toInt()
        whoruLockOn = PreferenceStore(16).get(false, "app_state_app_lock_on_off") as Boolean
        Log.d(LogTags.tagOf(this), "onAppForeground()::state = $state, whoruLockOn = $whoruLockOn")
        // With the lock off, state 6 or higher counts as foreground. With the lock on, state must
        // be at least 7. For example, lock on and state 6 leaves `foreground` false.
        if ((!whoruLockOn && state >= 6) || state >= 7) {
            foreground = true
        }

        Log.w(LogTags.tagOf(this), "onAppForeground()::setForeground=$foreground")
    }

    fun loadAds() {
        loadFullAds()
        loadRewardedAds()
    }

    /**
     * Returns early while a load is in flight, so repeated calls do not stack requests.
     * `FullAdLoadCallback` receives the result.
     */
    fun loadFullAds() {
        Log.d(LogTags.tagOf(this), "[ADS] loadFullAds()::")
        if (fullAdLoading){
            Log.d(LogTags.tagOf(this), "[ADS] loadFullAds():: wait loading")
            return
        }
        // Rebuilt on every call that passes the loading guard, even when an ad already exists and
        // no request is sent.
        adRequest = AdRequestData(RequestBuilder(18))

        if (fullAd == null) {
            Log.d(LogTags.tagOf(this), "[ADS] loadFullAds was loading.")
            fullAdLoading = true
            FullAd.load(this,
                interstitialAdUnitId,
                adRequest, FullAdLoadCallback()
            )
        } else {
            Log.d(LogTags.tagOf(this), "FullAd was exist..")
        }
    }


    fun getAndroidId(): String {
        return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    companion object {
        @JvmField
        var instance: WhoRUApp? = null

        @SuppressLint("StaticFieldLeak")
        @JvmField
        var database: WhoRUDatabase? = null

        @JvmField var screenUnlocked = false
        @JvmField var userPresentPending = false
        @JvmField var bootFlag = false
        @JvmField var protectionTime = 0
        @JvmField var rewardedAd: Na? = null
        @JvmField var fullAd: FullAd? = null
        @JvmField var skipSettingsBackLock = false
        @JvmField var gotoSettingsPermission = false
        @JvmField var lockPending = false
        @JvmField var whoruLockOn = false
        @JvmField var adsInitialized = false
        @JvmField var rewardedLoading = false
        @JvmField var fullAdLoading = false

        /**
         * Starts empty, so `isSamePackage()` returns false until something assigns the package
         * name.
         */
        @JvmField var packageName = ""

        @JvmField var stateFlag = false
        @JvmField var threadFlag = false
        @JvmField var failedCount = 0
        @JvmField var extraFlag = false

        /** A review popup is showing; its dismiss listeners (StartupTask) clear it. */
        @JvmField var popupShowing = false
        @JvmField var serviceStarted = false
        @JvmField var serviceCancelled = false
        @JvmField var vaultFolderScrollState = 0
        @JvmField var addNewUpdateMediaFolder = false
        @JvmField var needCheckUpdate = false
        @JvmField var allFilesAccessRequested = false

        // The same values under the names other callers use.
        var reviewPopupShown: Boolean
            get() = popupShowing
            set(value) { popupShowing = value }
        var skipOneTimeFullADS: Boolean
            get() = bootFlag
            set(value) { bootFlag = value }
        var appLockOn: Boolean
            get() = whoruLockOn
            set(value) { whoruLockOn = value }
        /** The one-time unlock of the app's own lock screen ("One_time_checked_item"). */
        var oneTimeChecked: Boolean
            get() = userPresentPending
            set(value) { userPresentPending = value }
        val isScreenUnlocked: Boolean
            get() = screenUnlocked
        val isUserPresentPending: Boolean
            get() = userPresentPending

        /**
         * Throws `NullPointerException` if called before `onCreate` assigns `database`.
         */
        @JvmStatic
        fun getDatabase(): WhoRUDatabase = database!!

        @JvmStatic
        fun getStorageHandler(): WhoRUDatabase = database!!

        @JvmStatic
        fun getContext(): Context = instance!!

        @JvmStatic
        fun isSamePackage() : Boolean {
            return packageName == "net.sylelin.whoru"
        }

        @JvmStatic
        fun isWhoRUApp(): Boolean = isSamePackage()

        /**
         * Clears the pending flag only when the screen was also unlocked. If `screenUnlocked` is
         * false, the pending flag stays set.
         */
        @JvmStatic
        fun resetUserPresent() {
            if (screenUnlocked && userPresentPending) userPresentPending = false
        }
    }

    /**
     * Each call creates a new dialog and replaces `loadingDialog`, so `dismissLoadingDialog2`
     * dismisses only the most recent one. Not cancelable, so back presses and outside touches do
     * not close it.
     */
    fun showLoadingDialog2(activity: Context) {
        Log.d(LogTags.tagOf(this), "showLoadingDialog()::")
        loadingDialog = Dialog(activity).apply {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        loadingDialog?.setContentView(R.layout.dialog_loading_bar)
        val progressBar: ProgressBar = loadingDialog!!.findViewById<View>(R.id.loadingProgressBar) as ProgressBar
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
    }

    fun dismissLoadingDialog2() {
        Log.d(LogTags.tagOf(this), "dismissLoadingDialog()::")
        loadingDialog?.dismiss()
    }


    /**
     * On API 30 and above this returns the external storage root; below that, the app's private
     * files directory.
     */
    fun getStoragePath(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.getExternalStorageDirectory().absolutePath.toString()
        } else {
            return applicationContext.filesDir.toString()
        }
    }

    /**
     * Same guard pattern as `loadFullAds`. It builds its own request instead of using the
     * `adRequest` field, and `RewardedAdLoadCallback` receives the result.
     */
    fun loadRewardedAds() {
        Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAds()::")
        if (rewardedLoading) {
            Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAds():: wait loading")
            return
        }
        if (rewardedAd == null) {
            rewardedLoading = true
            val realRewardedId = "<REWARDED_AD_UNIT_ID>"
            val rewardedUnitId = realRewardedId
            Na.a(this, rewardedUnitId, AdRequestData(RequestBuilder(18)), RewardedAdLoadCallback())
        } else {
            Log.d(LogTags.tagOf(this), "[ADS] rewardedAd was exist.")
        }
    }

}
