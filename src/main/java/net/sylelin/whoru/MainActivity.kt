/*
 * Main screen of an app-lock app. It hosts the lock, intruder, settings, vault and drawer pages in
 * centerView, along with a bottom banner and an interstitial ad slot. onCreate builds the binding
 * and banner, creates the billing manager, wires the bottom bar and drawer, registers result
 * launchers, runs a one-time settings migration and the ad consent check, then routes either by
 * intent extras or, when there are none, through changeActivityCondition. Permission setup runs as
 * a chain from checkOverlayPermission to usage access to battery exemption, and
 * countGrantedPermissions and checkFinishPermission tally the result. State is shared through
 * PreferenceStore keys such as app_state_whoru_paid, which drives both banner and interstitials,
 * and through static flags on WhoRUApp.
 */
package net.sylelin.whoru

import analytics.Analytics
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.D_2
import androidx.fragment.app.a_2
import billing.BillingManager
import applock.CaptureResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.measurement.c1_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import app.license.AppConfig
import app.teldaren.liveness.CaptureContract
import app.ui.binding.DrawerMainBinding as ActivityMainBinding
import app.popup.CustomDialog
import f.j_2
import app.applock.ui.AboutFragment as AboutWhoRUFragment
import app.applock.ui.AdFragment
import app.applock.ui.AppLockFragment
import app.applock.ui.IntruderFragment as IntruderListFragment
import app.applock.ui.BioAuthFragment as MainAuthFragment
import app.applock.ui.SecuritySettingsFragment as SettingsFragment
import app.applock.ui.SubAuthFragment
import app.applock.ui.BillingFragment as SubscriptionFragment
import app.applock.ui.VocFragment as VoiceOfCustomerFragment
import android.view.MenuItem
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
import app.gateway.TaggedHandler
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.ExecutorService
import com.google.android.gms.ads.AdRequest
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import main.AppPrefs
import app.handlers.BackKeyHandler as BackPressHandler
import app.handlers.TaskRunner as ConsentUpdateListener
import app.handlers.DeviceCompat
import app.handlers.DialogActionRunnable
import app.handlers.DrawerMenuClickListener
import app.handlers.startupRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.handlers.IntruderCountUpdater
import app.handlers.PermissionResultHandler as MainActivityCallback
import app.handlers.MainScreenLambda
import app.handlers.StartupTask
import app.handlers.UsageAccessRequest
import app.lock.AppLockMonitor
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService
import prefs.PreferenceStore
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import util.LogTags
import app.vault.ui.VaultFolderFragment

class MainActivity : j_2(), OnNavigationItemSelectedListener {

    companion object {
        const val INITIAL_TAB = 0

        /**
         * Sets WhoRUApp.reviewPopupShown, the same flag showVotePopup sets and checkReviewPrompt
         * tests, so checkReviewPrompt raises no vote popup while this flag stays true.
         */
        @JvmStatic
        fun showFeedbackPopup(activity: MainActivity) {
            Log.d(LogTags.getTag(activity), "[CRM]::customPopFeeback()")
            val dialog = CustomDialog("popup_review_vote_info")
            dialog.onConfirmListener = MainScreenLambda(activity, 2)
            dialog.onDismissListener = StartupTask.RESET_FLAG_A
            dialog.cancelOnTouchOutside = false
            dialog.show(activity.getSupportFragmentManager(), "popup_review_vote_info")
            WhoRUApp.reviewPopupShown = true
        }
    }

    /**
     * Assigned on every setupBannerArea call, in both its branches. onPause, onResume and
     * onDestroy call it with no isInitialized check, so onCreate has to run setupBannerArea before
     * any of them.
     */
    lateinit var adView: AdView
    /**
     * Created lazily on first read, which in onCreate is setContentView(binding.root). The banner
     * code, click wiring and tab highlighting all read views through it.
     */
    val binding: ActivityMainBinding by lazy { MainScreenLambda(this, 0).invoke() as ActivityMainBinding }
    /**
     * Refreshed from app_state_first_entry_screen by checkFinishPermission before that method may
     * overwrite the stored value with 7.
     */
    var firstEntryScreen: Int = 0
    @JvmField var lastActionTime: Long = 0

    @JvmField var adSkipped: Boolean = false
    lateinit var billingManager: BillingManager
    var currentSubscription: Purchase? = null
    /**
     * productId returns this same string unchanged.
     */
    val paymentChannelId: String = "infobank_whoru_payment_001"
    val productId: String get() = paymentChannelId

    /**
     * Written by updateCurrentTabName (via resetNavigation) before a drawer page replaces the
     * current tab; read back by restoreTabState and returnFragment. Starts as applock.
     */
    @JvmField var currentTabName: String = "applock"
    val returnFragment: String get() = currentTabName
    @JvmField var pendingAction: String = ""
    var pendingTag: String? = null
    /**
     * Registered with onBackPressedDispatcher in onCreate; setAlbumOneClick goes through the same
     * dispatcher.
     */
    val backPressedCallback = BackPressHandler(this, 3)

    /**
     * Nullable because they are assigned in onCreate, not at construction, so they hold null until
     * onCreate has run.
     */
    @JvmField var usageStatsLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var batteryOptimizationLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var permissionCheckLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Its result callback is empty, so nothing launched through it gets a follow-up in this class.
     */
    val permissionLauncher =
        registerForActivityResult(D_2(2)) {}
    /**
     * Launched by checkCameraPermission with a new CaptureResult once the camera check passes; the
     * result is handed to MainActivityCallback(this, 4).
     */
    val contentLauncher = registerForActivityResult(
        CaptureContract(), MainActivityCallback(this, 4)
    )
    @JvmField var cachedItems: List<SkuDetails> = emptyList()
    val settingsLauncher = registerForActivityResult(D_2(2), MainActivityCallback(this, 5))

    // ---- updateSubscription / setupBanner / checkUsageStatsPermission ----
    fun updateSubscription(purchase: Purchase?) {
        // Entry point for billing results: the purchase stored here, or null, decides what
        // updateSubscriptionState writes to app_state_whoru_paid.
        Log.d(LogTags.getTag(this), "[Billing] currentSubscription.set()::")
        currentSubscription = purchase
        updateSubscriptionState()
    }

    /**
     * With a purchase it also refreshes a visible SubscriptionFragment and rebuilds the banner to
     * match the new paid state; with null it only writes WhoRU_Trial and leaves the current banner
     * as it is.
     */
    private fun updateSubscriptionState() {
        Log.d(LogTags.getTag(this), "[Billing] updateSubscriptionState()::")
        currentSubscription?.let { sub ->
            Log.d(LogTags.getTag(this), "[Billing] updateSubscriptionState()::billing result: it.purchaseState=${sub.purchaseState}")
            // purchaseState equal to 1 stores WhoRU_Pro; any other value, and no purchase at all, stores
            // WhoRU_Trial.
            if (sub.purchaseState == 1) {
                // PreferenceStore calls in this class pass the value or default first and the key
                // second, the reverse of the AppPrefs.get order used in setupBannerArea.
                PreferenceStore(16).put("WhoRU_Pro", "app_state_whoru_paid")
            } else {
                PreferenceStore(16).put("WhoRU_Trial", "app_state_whoru_paid")
            }

            // Only the fragment now in centerView is checked, and only while visible, so a
            // SubscriptionFragment that has already been replaced is not refreshed.
            val currentFragment = supportFragmentManager.findFragmentById(R.id.centerView)
            if (currentFragment is SubscriptionFragment) {
                if (currentFragment.isVisible) {
                    Log.d(LogTags.getTag(this), "[Billing] UpdateSubscriptionFragment()::refresh~~")
                    currentFragment.updateSubscriptionState2()
                }
            }
            // Runs after the paid state is written, because setupBannerArea reads the
            // app_state_whoru_paid key back to choose its branch.
            setupBannerArea()
        } ?: run {
            Log.d(LogTags.getTag(this), "[Billing] updateSubscriptionState()::billing result: empty() ")
            PreferenceStore(16).put("WhoRU_Trial", "app_state_whoru_paid")
        }
    }

    /**
     * Each call destroys and removes the banner before, then builds a new AdView, adds it to
     * container0 and points adView at it, so onPause,
     * onResume and onDestroy act on the latest one. Called from onCreate, onResume and
     * updateSubscriptionState.
     */
    fun setupBannerArea() {
        if (this::adView.isInitialized) {
            adView.destroy()
            binding.container0.removeView(adView)
        }
        // Any value other than WhoRU_Pro takes the ad branch, including WhoRU_Trial and the
        // WhoRU_None default returned when nothing is stored.
        val initSub = AppPrefs.get("app_state_whoru_paid", "WhoRU_None") as String?
        Log.d(LogTags.getTag(this), "setViewBannerArea()::loaded=true, paidState={$initSub}")

        val layoutParams = binding.frame0.getLayoutParams() as ViewGroup.MarginLayoutParams
        // The Pro branch still creates and adds an AdView, so adView stays initialized for the
        // lifecycle calls. It sets no ad unit, loads nothing, sets the container visibility to 4
        // and uses the zero margin.
        if (initSub == "WhoRU_Pro") {
            adView = AdView(this)
            binding.container0.addView(adView)
            binding.container0.setVisibility(4)
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin_zero_margin)
        } else {
            adView = AdView(this)
            binding.container0.addView(adView)
            binding.container0.setVisibility(0)
            // The new bottom margin is only held in layoutParams at this point; setLayoutParams at
            // the end of the method applies it for both branches.
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.margin_end_added_banner)
            // Banner loading and size setup
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            val display: Display = getWindowManager().getDefaultDisplay()
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val containerWidth = binding.container0.width
            // Before the container has been laid out it reports width 0, so the full screen width
            // is used instead. Example: widthPixels 1080 at density 2.75 gives 1080 / 2.75 =
            // 392.7, which is passed as 392 dp.
            val adWidth = if (containerWidth == 0) {
                outMetrics.widthPixels.toFloat()
            } else {
                containerWidth.toFloat()
            }
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (adWidth / density).toInt()))
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        binding.frame0.setLayoutParams(layoutParams)
    }

    /**
     * Second step of the permission chain. From API 29, only a DeviceCompat status of 0 counts as
     * granted and moves on to checkBatteryOptimization; any other status raises a dialog whose
     * confirm action, UsageAccessRequest, receives that status. Below API 29 the step is skipped,
     * matching countGrantedPermissions, which counts this permission as granted there.
     */
    fun checkUsageStatsPermission() {
        if (Build.VERSION.SDK_INT >= 29) {
            Analytics.instance.logEvent(2, 16)
            val appOps = getSystemService("appops") as AppOpsManager
            val status = DeviceCompat.checkUsageStatsOp(appOps, android.os.Process.myUid(), packageName)
            if (status == 0) {
                Log.d(LogTags.getTag(this), " already set!! PACKAGE_USAGE_STATS")
                checkBatteryOptimization()
            } else {
                val dialog = CustomDialog("permission_usage_data_access")
                dialog.onConfirmListener = UsageAccessRequest(this, status)
                dialog.onDismissListener = MainScreenLambda(this, 9)
                dialog.cancelOnTouchOutside = false
                dialog.show(supportFragmentManager, "permission_usage_data_access")
            }
        } else {
            checkBatteryOptimization()
        }
    }

    /**
     * Last step of the chain. If the package is already ignoring battery optimizations it does
     * nothing; otherwise a dialog offers the exemption through DialogActionRunnable, which
     * receives the package name.
     */
    fun checkBatteryOptimization() {
        val pm = getSystemService("power") as PowerManager
        val packageName = getPackageName()
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            Analytics.instance.logEvent(2, 20)
            Log.d(LogTags.getTag(this), " dialogUP gotoSettingsPermisionBattery")
            val dialog = CustomDialog("permission_battery_exception")
            dialog.onConfirmListener = DialogActionRunnable(packageName, this, 0)
            dialog.cancelOnTouchOutside = false
            dialog.show(supportFragmentManager, "permission_battery_exception")
        }
    }

    /**
     * Start of the permission chain. With overlay permission granted it goes straight to
     * checkUsageStatsPermission. Without it, the method shows the dialog and goes no further
     * itself; what follows depends on the dialog's two MainScreenLambda listeners.
     */
    fun checkOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Log.d(LogTags.getTag(this), " request ACTION_MANAGE_OVERLAY_PERMISSION")
            Analytics.instance.logEvent(2, 12)
            val dialog = CustomDialog("permission_top_other_app")
            dialog.onConfirmListener = MainScreenLambda(this, 10)
            dialog.onDismissListener = MainScreenLambda(this, 11)
            dialog.cancelOnTouchOutside = false
            dialog.show(supportFragmentManager, "permission_top_other_app")
        } else {
            Log.d(LogTags.getTag(this), " already set!! ACTION_MANAGE_OVERLAY_PERMISSION")
            checkUsageStatsPermission()
        }
    }

    // ---- startCheckingService / tab switching ----
    fun startCheckingService() {
        // Called by checkFinishPermission when it turns the lock on. The platform expects a
        // service started with startForegroundService to call startForeground soon after starting.
        Log.d(LogTags.getTag(this), "startCheckingService()::")
        startForegroundService(Intent(this, WhoRUForegroundService::class.java))
    }

    /**
     * Called from onCreate when the intent carries none of the extras handled by
     * handleIntentExtras. app_state_whoru_is_first defaults to true, so a device with nothing
     * stored takes the first-run branch; this method does not write that flag itself.
     */
    fun changeActivityCondition() {
        val isFirst = PreferenceStore(16).get(true, "app_state_whoru_is_first") as Boolean
        PreferenceStore(16).get(false, "settings_fake_calculator") as Boolean

        if (isFirst) {
            Log.d(LogTags.getTag(this), " changeActivityCondition:: !!APP First RUN!!")
            // The install time stored here is the baseline checkReviewPrompt counts whole days
            // from.
            val currentTimeMillis = System.currentTimeMillis()
            PreferenceStore(16).put(currentTimeMillis, "app_state_install_date_time")
            PreferenceStore(16).put("WhoRU_Trial", "app_state_whoru_paid")
            // Entry screen 0 is below the threshold of 6 that onCreate requires before it starts
            // the permission chain.
            PreferenceStore(16).put(0, "app_state_first_entry_screen")
            AppConfig.instance.initialize()
            val intent = Intent(this, RegistActivity::class.java)
            intent.setFlags(268468224)
            startActivity(intent)
            overridePendingTransition(0, 0)
        } else {
            // Later runs hand off to startupRouter in a coroutine on the main dispatcher, launched
            // from a new CoroutineScope that is not bound to the activity lifecycle.
            CoroutineScope(Dispatchers.Main).launch { startupRouter(this@MainActivity, this) }
        }
    }

    /**
     * The finish argument carries withAd. playAds passes true only when WhoRUApp.fullAd is already
     * loaded, and false when it is not loaded or there is no network. The target container is
     * R.id.adView rather than centerView.
     */
    fun showAdsFragment(withAd: Boolean) {
        Log.d(LogTags.getTag(this), "[ADS] changeAdsFragment::")
        val adFragment = AdFragment()
        val bundle = Bundle()
        bundle.putBoolean("finish", withAd)
        bundle.putString("ad_mob", "admob_fullscreen")
        adFragment.arguments = bundle
        val manager = getSupportFragmentManager()
        with(a_2(manager)) {
            j(R.id.adView, adFragment)
            d(false)
        }
    }

    /**
     * Exactly one of the four tabs gets its press icon and white text; the other three get normal
     * icons and whoru_light_blue text. Any other name, such as the "other" passed for drawer
     * pages, resets all four. The pairs are: vault image4/text3, applock image1/text1, intruder
     * image0/text0, settings image3/text2.
     */
    fun highlightNavTab(tabName: String) {
        when (tabName) {
            "vault" -> {
                binding.image4.setImageResource(R.drawable.ic_vault_press)
                binding.text3.setTextColor(l0.d_2.a(this, R.color.white))
                binding.image1.setImageResource(R.drawable.ic_lock_normal)
                binding.text1.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image0.setImageResource(R.drawable.ic_intruder_normal)
                binding.text0.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image3.setImageResource(R.drawable.ic_setting_normal)
                binding.text2.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
            }
            "applock" -> {
                binding.image4.setImageResource(R.drawable.ic_vault_normal)
                binding.text3.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image1.setImageResource(R.drawable.ic_lock_press)
                binding.text1.setTextColor(l0.d_2.a(this, R.color.white))
                binding.image0.setImageResource(R.drawable.ic_intruder_normal)
                binding.text0.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image3.setImageResource(R.drawable.ic_setting_normal)
                binding.text2.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
            }
            "intruder" -> {
                binding.image4.setImageResource(R.drawable.ic_vault_normal)
                binding.text3.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image1.setImageResource(R.drawable.ic_lock_normal)
                binding.text1.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image0.setImageResource(R.drawable.ic_intruder_press)
                binding.text0.setTextColor(l0.d_2.a(this, R.color.white))
                binding.image3.setImageResource(R.drawable.ic_setting_normal)
                binding.text2.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
            }
            "settings" -> {
                binding.image4.setImageResource(R.drawable.ic_vault_normal)
                binding.text3.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image1.setImageResource(R.drawable.ic_lock_normal)
                binding.text1.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image0.setImageResource(R.drawable.ic_intruder_normal)
                binding.text0.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image3.setImageResource(R.drawable.ic_setting_press)
                binding.text2.setTextColor(l0.d_2.a(this, R.color.white))
            }
            else -> {
                binding.image4.setImageResource(R.drawable.ic_vault_normal)
                binding.text3.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image1.setImageResource(R.drawable.ic_lock_normal)
                binding.text1.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image0.setImageResource(R.drawable.ic_intruder_normal)
                binding.text0.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
                binding.image3.setImageResource(R.drawable.ic_setting_normal)
                binding.text2.setTextColor(l0.d_2.a(this, R.color.whoru_light_blue))
            }
        }
    }

    /**
     * When l0.h_2.a returns 0 for the camera permission, contentLauncher starts a capture.
     * Otherwise WhoRUApp.lockPending is set and k0.e_2.d is called with request code 99.
     * onRequestPermissionsResult acts only on code 200, so a result arriving with 99 is only
     * logged there.
     */
    fun checkCameraPermission() {
        if (l0.h_2.a(this, "android.permission.CAMERA") == 0) {
            Log.d(LogTags.getTag(this), " goto::test TeldaRen")
            val captureResult = CaptureResult()
            contentLauncher.launch(captureResult)
        } else {
            Log.d(LogTags.getTag(this), " goto::request camera permission")
            WhoRUApp.lockPending = true
            k0.e_2.d(this, arrayOf("android.permission.CAMERA"), 99)
        }
    }

    // ---- Helper functions ----
    fun handleIntentExtras(intent: Intent): Boolean {
        // Extras are tested in this fixed order, and only the first one set to true is acted on.
        // Returning true tells onCreate to skip changeActivityCondition; onNewIntent ignores the
        // result. extra_sub_auth and extra_subauth_fragment both lead to SubAuthFragment.
        if (intent.getBooleanExtra("extra_main_auth", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, MainAuthFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_sub_auth", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, SubAuthFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_subscription", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, SubscriptionFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_voiceofcustomer", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, VoiceOfCustomerFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_aboutwhoru", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, AboutWhoRUFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_settings", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, SettingsFragment())
                d(false)
            }
            return true
        }
        if (intent.getBooleanExtra("extra_subauth_fragment", false)) {
            val manager = getSupportFragmentManager()
            with(z2.b_2.a(manager, manager)) {
                j(R.id.centerView, SubAuthFragment())
                d(false)
            }
            return true
        }
        return false
    }

    /**
     * Returns at once while WhoRUApp.reviewPopupShown is true, which both popup methods in this
     * class set. gotoVaultFragment and the denied branch of onRequestPermissionsResult call it.
     */
    fun checkReviewPrompt() {
        Log.d(LogTags.getTag(this), "[CRM]::===========================>")
        if (WhoRUApp.reviewPopupShown) {
            Log.d(LogTags.getTag(this), "[CRM]::팝업이 이미 떠 있는 걸?")
            return
        }

        // A missing install time reads as 0, so the day count becomes the days since the epoch.
        // That lands in the else branch, and no popup is shown.
        val savedTime = (PreferenceStore(16).get(0L, "app_state_install_date_time") as Number).toLong()
        // Whole days since install, with 86400000 ms in a day. Example: 36 hours (129600000 ms)
        // gives 1; 23 hours gives 0.
        val passesCount = ((System.currentTimeMillis() - savedTime) / 86400000L).toInt()
        Log.d(LogTags.getTag(this), "[CRM]::isMoreThanOneDay():: return $passesCount")

        val reviewChecked = PreferenceStore(16).get(false, "app_state_one_day_review_checked") as Boolean
        // dateTime and savedDateTime only feed the log text below.
        val dateTime = Instant.ofEpochMilli(savedTime).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val savedDateTime = "${dateTime.year}-${dateTime.monthValue}-${dateTime.dayOfMonth} ${dateTime.hour}:${dateTime.minute}:${dateTime.second}"
        // Defaults to 1 when nothing has been stored, the same value the day-1 branch writes.
        val reviewCount = (PreferenceStore(16).get(1, "app_state_count_review_checked") as Number).toInt()

        Log.d(LogTags.getTag(this), "[CRM]:: 설치한 후 몇회나 리뷰를 한거임? = $passesCount, 최초 리뷰 체크는 했음? = $reviewChecked")
        // Only days 1, 8 and 15 can show the vote popup; every other count just logs. Day 1 is
        // gated by the one-day flag, and days 8 and 15 by reviewCount having reached 2 and 3.
        // Typical path: day 1 shows the popup and stores 1; day 8 reads 1, shows it and stores 2;
        // later calls on day 8 read 2 and stop; day 15 reads 2, shows it and stores 3.
        when (passesCount) {
            0 -> Log.d(LogTags.getTag(this), "[CRM]:: 설치 후 하루가 지나지 않음")
            1 -> {
                if (!reviewChecked) {
                    Log.d(LogTags.getTag(this), "[CRM]:: 설치 후 하루, 리뷰 체크 진행")
                    showVotePopup()
                    PreferenceStore(16).put(1, "app_state_count_review_checked")
                    PreferenceStore(16).put(true, "app_state_one_day_review_checked")
                } else {
                    Log.d(LogTags.getTag(this), "[CRM]:: ... 아직 7일이 안 되었다.")
                }
            }
            8, 15 -> {
                if ((passesCount == 8 && reviewCount == 2) || (passesCount == 15 && reviewCount == 3)) {
                    Log.d(LogTags.getTag(this), "[CRM]:: 8일 15일, 리뷰 했음. reviewCount=$reviewCount , passesCount=$passesCount, 저장된 시간은 = $savedDateTime")
                } else {
                    Log.d(LogTags.getTag(this), "[CRM]:: $passesCount 일차 리뷰 체크 ($reviewCount)")
                    showVotePopup()
                    PreferenceStore(16).put(reviewCount + 1, "app_state_count_review_checked")
                }
            }
            else -> Log.d(LogTags.getTag(this), "[CRM]:: $passesCount 일이 지났습니다. reviewCount=$reviewCount , 저장된 시간은 = $savedDateTime")
        }
    }

    /**
     * Returns the count of 0 to 3 from countGrantedPermissions. countGrantedPermissions sets
     * c1_2.c to true whenever it counts fewer than three. This method clears it on the completion
     * path, so between these two methods the completion dialog comes once after a shortfall turns
     * into all three granted.
     */
    fun checkFinishPermission(): Int {
        firstEntryScreen = (PreferenceStore(16).get(0, "app_state_first_entry_screen") as Number).toInt()
        val permissionCount = countGrantedPermissions()
        if (permissionCount < 3 || !c1_2.c) {
            // 7 is at least 6, so the next onCreate will start the chain at
            // checkOverlayPermission.
            PreferenceStore(16).put(7, "app_state_first_entry_screen")
        } else {
            Analytics.instance.logEvent(2, 23)
            c1_2.c = false
            // The lock is switched on, and the service started, only if it was off; the completion
            // dialog is shown either way.
            val lockOn = PreferenceStore(16).get(false, "app_state_app_lock_on_off") as Boolean
            if (!lockOn) {
                PreferenceStore(16).put(true, "app_state_app_lock_on_off")
                AppLockMonitor.lockEnabled = true
                WhoRUApp.whoruLockOn = true
                startCheckingService()
            }
            val dialog = CustomDialog("permission_completion_info")
            dialog.onConfirmListener = MainScreenLambda(this, 1)
            dialog.cancelOnTouchOutside = false
            dialog.show(supportFragmentManager, "permission_completion_info")
        }
        val tag = LogTags.getTag(this)
        AppPrefs.logInt(permissionCount, " checkfinishPermission():: returnValue = ", tag)
        return permissionCount
    }

    // ---- Lifecycle ----
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate, and setContentView runs before
        // setupBannerArea because the banner code reads views through binding.
        setRequestedOrientation(1)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Log.d(LogTags.getTag(this), "onCreate()::")
        Log.d(LogTags.getTag(this), "initBanner()::")
        setupBannerArea()

        // onDestroy reads billingManager with no initialization check to end its billing
        // connection, so it has to be assigned here.
        billingManager = BillingManager(this,
            TaggedHandler(this, 6)
        )

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Click listeners
        Log.d(LogTags.getTag(this), " click()::buttonActionbar")
        // The five bar buttons share DrawerMenuClickListener and are told apart only by the second
        // argument, 0 to 4.
        binding.layout2.setOnClickListener(DrawerMenuClickListener(this, 0))
        binding.layout4.setOnClickListener(DrawerMenuClickListener(this, 1))
        binding.layout1.setOnClickListener(DrawerMenuClickListener(this, 2))
        binding.layout0.setOnClickListener(DrawerMenuClickListener(this, 3))
        binding.layout3.setOnClickListener(DrawerMenuClickListener(this, 4))
        // Drawer menu selections come back to onNavigationItemSelected on this activity.
        binding.navigationView.setNavigationItemSelectedListener(this)

        // This value decides whether the permission chain starts. checkFinishPermission stores 7,
        // and changeActivityCondition stores 0 on first run.
        val firstEntry = (PreferenceStore(16).get(0, "app_state_first_entry_screen") as Number).toInt()
        AppPrefs.logInt(firstEntry, " checkAppPermission:: FirstEntryValue :",
            LogTags.getTag(this))

        // The overlay check chains into the usage-stats and battery checks
        if (firstEntry >= 6) {
            checkOverlayPermission()
        }

        Log.d(LogTags.getTag(this), " initTab()::")

        // These registrations have to stay in onCreate, ahead of onStart; AndroidX rejects
        // registerForActivityResult once the lifecycle has reached STARTED.
        permissionCheckLauncher = registerForActivityResult(D_2(2), MainActivityCallback(this, 0))
        usageStatsLauncher = registerForActivityResult(D_2(2), MainActivityCallback(this, 1))
        batteryOptimizationLauncher = registerForActivityResult(D_2(2), MainActivityCallback(this, 2))

        Log.d(LogTags.getTag(this), "checkAppUpdate / versionName : 91SharedPrefCommonApi().getAppVersionCode(): ${(PreferenceStore(16).get(0, "appUpdateVersion") as Number).toInt()}")
        // One-time migration keyed on appUpdateVersion. Any stored value other than 91 runs this
        // block, and every path through it stores 91, so it runs once. Example: a fresh install
        // reads 0, finds no face image and just stores 91.
        if ((PreferenceStore(16).get(0, "appUpdateVersion") as Number).toInt() != 91) {
            Log.d(LogTags.getTag(this), "getSavedRegisteredFaceImage")
            val imgBase64 = PreferenceStore(16).get("", "app_state_register_face_img") as String
            // The catches turn decodeByteArray exceptions into null, and decodeByteArray itself
            // returns null for bytes it cannot decode, so bitmap is null on any of these failures.
            val bitmap: Bitmap? = if (imgBase64.isNotEmpty()) {
                val imageBytes = Base64.decode(imgBase64, 0)
                try {
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                    val errorTag = LogTags.getTag(this)
                    androidx.fragment.app.j_2.v("Saved Face image decode failure ",
                        e.localizedMessage, errorTag)
                    null
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    val errorTag = LogTags.getTag(this)
                    androidx.fragment.app.j_2.v("Saved Face image decode failure ",
                        e.localizedMessage, errorTag)
                    null
                }
            } else {
                Log.d(LogTags.getTag(this), "Not found saved image")
                null
            }

            // Settings are rewritten only when the stored version was 0 and a registered face
            // image decoded. A selected main auth of 0 is kept, the bio auth state becomes 1, and
            // camera display and intruder capture are switched on. Any other value is rewritten to
            // 1, with bio auth state 2.
            if ((PreferenceStore(16).get(0, "appUpdateVersion") as Number).toInt() == 0 && bitmap != null) {
                val updateTag = LogTags.getTag(this)
                Log.d(updateTag, "checkAppUpdate / bitmap " + bitmap + "getAppVersionCode() : " + (PreferenceStore(16).get(0, "appUpdateVersion") as Number).toInt())
                PreferenceStore(16).put(91, "appUpdateVersion")
                if ((PreferenceStore(16).get(0, "settings_selected_main_auth") as Number).toInt() == 0) {
                    PreferenceStore(16).put(0, "settings_selected_main_auth")
                    PreferenceStore(16).put(1, "settings_bio_auth_state")
                    PreferenceStore(16).put(true, "settings_display_camera_on_off")
                    PreferenceStore(16).put(true, "settings_intruder_capture_on_off")
                } else {
                    PreferenceStore(16).put(1, "settings_selected_main_auth")
                    PreferenceStore(16).put(2, "settings_bio_auth_state")
                }
            } else {
                PreferenceStore(16).put(91, "appUpdateVersion")
            }
        }

        // requestConsentInfoUpdate runs asynchronously, so canRequestAds below reads the consent
        // state as it stood before this update completes. The Ref carries the ConsentInformation
        // to ConsentUpdateListener.
        val build = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val consentInfo = UserMessagingPlatform.getConsentInformation(this)
        ref.element = consentInfo
        // maskConsent only feeds the log below.
        val maskConsent = consentInfo.consentStatus
        consentInfo.requestConsentInfoUpdate(this, build, ConsentUpdateListener(this, 0, ref),
            MainActivityCallback(this, 3))
        // If consent from an earlier session already allows ads, the SDK starts now without
        // waiting for the update.
        if (consentInfo.canRequestAds()) {
            initializeAdsSdk()
        }
        Log.w(LogTags.getTag(this), "checkGDPR() end consentStatus :$maskConsent")

        val intent = getIntent()
        // A launch with no handled extra goes through changeActivityCondition for first-run or
        // startup routing.
        if (intent != null) {
            Log.d(LogTags.getTag(this), "intent::$intent")
            if (!handleIntentExtras(intent)) {
                Log.d(LogTags.getTag(this), "intent::extra None")
                changeActivityCondition()
            }
        }

        val statusTag = LogTags.getTag(this)
        // The status bar height is only logged, converted to dp; a missing resource id gives 0.
        val statusResId = getResources().getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight = if (statusResId > 0) getResources().getDimensionPixelSize(statusResId) else 0
        val density = getResources().getDisplayMetrics().density
        Log.d(statusTag, "statusBarHeight() = " + (statusHeight / density).toInt())
        Z3.e_2.l(this)
    }

    /**
     * Destroys the banner before super.onDestroy, clears WhoRUApp.skipSettingsBackLock, and ends
     * the billing client connection that BillingManager holds.
     */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
        Log.d(LogTags.getTag(this), "onDestroy()::")
        WhoRUApp.skipSettingsBackLock = false
        val manager = billingManager
        Log.d(LogTags.getTag(manager), "[Billing] onDestroy()")
        // Ends the billing client connection
        (manager.billingClient as BillingClient).endConnection()
    }

    /**
     * Only the extras are acted on. getIntent() is not replaced here, so it still returns the
     * intent that launched the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            Log.d(LogTags.getTag(this), "onNewIntent()::" + intent)
            handleIntentExtras(intent)
        }
    }

    /**
     * Pauses the banner adView currently points to, which is the one setupBannerArea built most
     * recently.
     */
    override fun onPause() {
        adView.pause()
        super.onPause()
        Log.d(LogTags.getTag(this), "onPause()::")
    }

    /**
     * Only request code 200 is acted on, and only the first grant result is read. A denial shows
     * need_more_permission, opens the intruder list and then checks the review prompt. Any other
     * request code is only logged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                Log.d(LogTags.getTag(this), "onRequestPermissionsResult():: 권한이 부여 되었습니다.")
                return
            } else {
                Log.d(LogTags.getTag(this), "onRequestPermissionsResult():: 권한이 부여 되지 않았습니다.")
                Toast.makeText(this, R.string.need_more_permission, 1).show()
                Log.d(LogTags.getTag(this), "gotoIntruderList()::")
                val fragment = IntruderListFragment()
                fragment.arguments = Bundle()
                with(a_2(supportFragmentManager)) {
                    j(R.id.centerView, fragment)
                    d(false)
                }
                checkReviewPrompt()
                return
            }
        } else {
            Log.d(LogTags.getTag(this), "onRequestPermissionsResult():: 기타오류")
            return
        }
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(LogTags.getTag(this), "onRestart()::")
    }

    /**
     * adView.resume acts on the previous banner, and setupBannerArea then destroys it and builds a
     * new one with a fresh load, so every resume reloads the banner. IntruderCountUpdater runs in
     * a new main-dispatcher scope on each resume.
     */
    override fun onResume() {
        super.onResume()
        Log.d(LogTags.getTag(this), "onResume()::")
        adView.resume()
        Log.d(LogTags.getTag(this), "checkedNewIntruderItem()::")
        CoroutineScope(Dispatchers.Main).launch { IntruderCountUpdater(this@MainActivity).run(this) }
        setupBannerArea()
    }

    override fun onStart() {
        super.onStart()
        Log.d(LogTags.getTag(this), "onStart()::")
    }

    override fun onStop() {
        super.onStop()
        Log.d(LogTags.getTag(this), "onStop()::")
    }

    /**
     * Each of the three checks adds one, giving a total of 0 to 3. Example on API 33: overlay
     * granted, not battery-exempt, usage status 0 gives 2, which also sets c1_2.c. This method
     * only ever sets that flag to true.
     */
    fun countGrantedPermissions(): Int {
        val sdkVersion = Build.VERSION.SDK_INT
        var granted = 0

        // 1. Overlay permission
        if (Settings.canDrawOverlays(this)) {
            // A plain assignment is enough here because this is the first check and granted is
            // still 0.
            granted = 1
        }

        // 2. Battery optimization exemption
        val pm = getSystemService("power") as PowerManager
        val packageName = getPackageName()
        if (pm.isIgnoringBatteryOptimizations(packageName)) {
            granted += 1
        }

        // 3. Usage data access; counted as granted below API 29
        if (sdkVersion >= 29) {
            val appOps = getSystemService("appops") as AppOpsManager
            if (DeviceCompat.checkUsageStatsOp(appOps, android.os.Process.myUid(), packageName) == 0) {
                granted += 1
            }
        } else {
            granted += 1
        }

        if (granted < 3) {
            c1_2.c = true
        }

        val tag = LogTags.getTag(this)
        AppPrefs.logInt(granted, " checkAppPermission::returnValue=", tag)
        return granted
    }

    /**
     * Sets WhoRUApp.reviewPopupShown, so checkReviewPrompt returns early while the flag stays
     * true. Confirm and cancel go to separate MainScreenLambda instances.
     */
    fun showVotePopup() {
        Log.d(LogTags.getTag(this), "[CRM]::customPopVoteGood()")
        val dialog = CustomDialog("popup_review_vote")
        dialog.onConfirmListener = MainScreenLambda(this, 5)
        dialog.onCancelListener = MainScreenLambda(this, 6)
        dialog.onDismissListener = StartupTask.RESET_FLAG_B
        dialog.cancelOnTouchOutside = false
        dialog.show(supportFragmentManager, "popup_review_vote")
        val app = WhoRUApp.instance
        WhoRUApp.reviewPopupShown = true
    }

    /**
     * Unlike the drawer pages, this one plays no interstitial and leaves the tab highlight
     * unchanged.
     */
    fun gotoMainAuthFragment() {
        Log.d(LogTags.getTag(this), "[MainActivity][gotoFragmentMainAuth]")
        val newFragment = MainAuthFragment()
        val manager = getSupportFragmentManager()
        with(a_2(manager)) {
            j(R.id.centerView, newFragment)
            d(false)
        }
    }

    /**
     * playAds runs before the page change, and the highlight is reset with "other" because this
     * page is not one of the four tabs.
     */
    fun gotoSubscriptionFragment() {
        Log.d(LogTags.getTag(this), "[MainActivity][mainNavigationBtn2]")
        playAds()
        highlightNavTab("other")
        val newFragment = SubscriptionFragment()
        val manager = getSupportFragmentManager()
        with(a_2(manager)) {
            j(R.id.centerView, newFragment)
            d(false)
        }
    }

    /**
     * The vault needs API 30 or higher; lower versions get only a toast. checkReviewPrompt runs on
     * both paths.
     */
    fun gotoVaultFragment() {
        Log.d(LogTags.getTag(this), " gotoVaultMainFragment()::")
        if (Build.VERSION.SDK_INT >= 30) {
            playAds()
            highlightNavTab("vault")
            val vaultFragment = VaultFolderFragment()
            val bundle = Bundle()
            bundle.putString("type", "vault_folder")
            vaultFragment.arguments = bundle
            val manager = getSupportFragmentManager()
            with(a_2(manager)) {
                j(R.id.centerView, vaultFragment)
                d(false)
            }
        } else {
            Toast.makeText(this, R.string.vault_support_version, 1).show()
        }
        checkReviewPrompt()
    }

    /**
     * Opens VoiceOfCustomerFragment, the page reached through showFirstPage for drawer item 1,
     * after playAds and with all tab highlights reset.
     */
    fun gotoAppLockFragment() {
        Log.d(LogTags.getTag(this), "[MainActivity][mainNavigationBtn1]")
        playAds()
        highlightNavTab("other")
        val newFragment = VoiceOfCustomerFragment()
        val manager = getSupportFragmentManager()
        with(a_2(manager)) {
            j(R.id.centerView, newFragment)
            d(false)
        }
    }

    /**
     * WhoRUApp.adsInitialized is set before MobileAds.initialize, so any later call does nothing.
     * The method relies on WhoRUApp.instance being set.
     */
    fun initializeAdsSdk() {
        Log.w(LogTags.getTag(this), "checkGDPR() start initializeMobileAdsSdk :")
        if (!WhoRUApp.adsInitialized) {
            WhoRUApp.adsInitialized = true
            MobileAds.initialize(this)
            WhoRUApp.instance!!.loadAds()
            Log.w(LogTags.getTag(this), "checkGDPR() end initializeMobileAdsSdk :")
        }
    }

    /**
     * Limits interstitials to one per 180000 ms (3 minutes), tracked in app_ads_interval_time.
     * userPresentPending is set on every call, even when no ad follows. A pending one-time skip is
     * consumed first and returns before the interval is read.
     */
    fun playAds() {
        Log.d(LogTags.getTag(this), "::playADS():: " + "afterFinished=" + true)
        WhoRUApp.userPresentPending = true

        if (WhoRUApp.skipOneTimeFullADS) {
            Log.d(LogTags.getTag(this), "[ADS] playADS():: skip skipOneTimeFullADS :: 광고를 리워드로 1회 건너뛴다.")
            WhoRUApp.skipOneTimeFullADS = false
            return
        }

        val savedTime = (PreferenceStore(16).get(0L, "app_ads_interval_time") as Number).toLong()
        val dateDifference = System.currentTimeMillis() - savedTime

        // The first call stores now + 180000 rather than now, so it shows no ad and the next one
        // needs 360000 ms (6 minutes) from this call. Example: saved 1000000 and now 1100000 give
        // a difference of 100000, below 180000, so the method ends at the final log.
        if (savedTime == 0L) {
            Log.d(LogTags.getTag(this), "[ADS] isCheckADSInterval Frist Time :: savedTime ::" + savedTime + " dateDifference:{" + dateDifference + "}/{" + 180000L + "}")
            PreferenceStore(16).put(System.currentTimeMillis() + 180000L, "app_ads_interval_time")
        } else {
            Log.d(LogTags.getTag(this), "[ADS] isCheckADSInterval savedTime ::" + savedTime + " dateDifference:{" + dateDifference + "}/{" + 180000L + "}")
            if (dateDifference >= 180000L) {
                // Outside the WhoRU app it returns before the timestamp is updated, so the next
                // call checks again immediately.
                if (!WhoRUApp.isWhoRUApp()) {
                    Log.d(LogTags.getTag(this), "::playADS():: WHORU APP이 아닐 경우 안 띄운다 " + WhoRUApp.packageName + ":")
                    return
                }
                // The timestamp resets for paid users too, so the interval restarts whether or not
                // an ad is shown.
                PreferenceStore(16).put(System.currentTimeMillis(), "app_ads_interval_time")

                val isPaid = PreferenceStore(16).get("WhoRU_None", "app_state_whoru_paid") as String? == "WhoRU_Pro"
                val cm = getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = cm.getActiveNetwork()
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                val hasNetwork = capabilities != null && (
                        capabilities.hasTransport(0) ||  // CELLULAR
                                capabilities.hasTransport(1) ||    // WIFI
                                capabilities.hasTransport(3)       // ETHERNET
                        )
                AppPrefs.logBoolean("[ADS] isNetworkConnected()::",
                    LogTags.getTag(this), hasNetwork)
                val adReady = WhoRUApp.fullAd != null

                // Unpaid users reach showAdsFragment on every path through this branch. It gets
                // true only when online with an ad loaded; otherwise it gets false and a new
                // full-ad load starts.
                if (!isPaid) {
                    if (hasNetwork) {
                        if (adReady) {
                            showAdsFragment(true)
                        } else {
                            Log.d(LogTags.getTag(this), "::playADS():: 광고 데이터를 못 가져온 상황")
                            showAdsFragment(false)
                            WhoRUApp.instance!!.loadFullAds()
                        }
                    } else {
                        Log.d(LogTags.getTag(this), "playADS()::네트웍이 붙어 있지 않은 상황")
                        showAdsFragment(false)
                        WhoRUApp.instance!!.loadFullAds()
                    }
                } else {
                    Log.d(LogTags.getTag(this), "::playADS::Nomal:: 구독 된 상태임")
                }
                return
            }
        }
        Log.d(LogTags.getTag(this), "::playADS():: 광고 갱신 시간이 남아서 안 띄운다.")
    }

    /**
     * Only states 1 and 3 change the frame background; any other value leaves it as it was.
     */
    fun setBackgroundForState(state: Int) {
        if (state == 1) {
            binding.frame0.setBackgroundColor(-1)
        } else if (state == 3) {
            binding.frame0.setBackgroundColor(getColor(R.color.whoru_background_gray))
        }
    }

    /**
     * The first visible tab fragment in the list decides currentTabName; with none, a fragment
     * matching none of the checks sets "applock".
     */
    fun updateCurrentTabName() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.isVisible && fragment is AppLockFragment) {
                currentTabName = "applock"
            } else if (fragment.isVisible && fragment is IntruderListFragment) {
                currentTabName = "intruder"
            } else if (fragment.isVisible && fragment is SettingsFragment) {
                currentTabName = "settings"
            } else if (fragment.isVisible && fragment is MainAuthFragment) {
                currentTabName = "auth_main"
            } else if (fragment.isVisible && fragment is SubAuthFragment) {
                currentTabName = "auth_sub"
            } else if (fragment.isVisible && fragment is VaultFolderFragment) {
                currentTabName = "vault"
            } else {
                // A visible fragment of any other type, such as SubscriptionFragment or
                // AboutWhoRUFragment, also ends up here and does not stop the loop.
                currentTabName = "applock"
                continue
            }
            break
        }
    }
    /** Drawer items: 1 the inquiry page, 2 the subscription, 3 the about page. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Log.d(LogTags.getTag(this), "[MainActivity] onNavigationItemSelected:: " + item.itemId)
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawers()
        }
        // Each item first records the tab being left through resetNavigation, then opens its page.
        // Item 3 does inline what the other two do through helpers: playAds, reset the highlight
        // with "other", then show AboutWhoRUFragment.
        when (item.itemId) {
            R.id.mainNaviBtn1 -> {
                resetNavigation()
                showFirstPage()
            }
            R.id.mainNaviBtn2 -> {
                resetNavigation()
                showSecondPage()
            }
            R.id.mainNaviBtn3 -> {
                resetNavigation()
                Log.d(LogTags.getTag(this), "[MainActivity][mainNavigationBtn3]")
                prepareOtherPage()
                setCurrentPage("other")
                with(a_2(supportFragmentManager)) {
                    j(R.id.centerView, AboutWhoRUFragment())
                    d(false)
                }
            }
        }
        // Returning false tells NavigationView not to display the tapped item as selected.
        return false
    }

    /** Remembers the tab being left, so back from a drawer page returns to it. */
    fun resetNavigation() {
        updateCurrentTabName()
    }

    fun showFirstPage() {
        gotoAppLockFragment()
    }

    fun showSecondPage() {
        gotoSubscriptionFragment()
    }

    fun prepareOtherPage() {
        playAds()
    }

    fun setCurrentPage(tabName: String) {
        highlightNavTab(tabName)
    }

    /**
     * Re-highlights the tab recorded by the last resetNavigation; if no visible tab fragment
     * matched at that time, that is applock.
     */
    fun restoreTabState() {
        highlightNavTab(currentTabName)
    }

    /** The vault's back arrow: acts as the back key. */
    fun setAlbumOneClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /** The intruder screen's Upgrade to Pro button: opens the subscription page. */
    fun handleClick() {
        gotoSubscriptionFragment()
    }

    /** After a face registration is confirmed, the permission chain runs from its start. */
    fun startFinalActivity() {
        checkOverlayPermission()
    }
}
