/*
 * Shows the list of launchable apps that can be locked, with a search field, a pull-to-refresh
 * gesture, a master lock switch and an optional bio-auth prompt. View creation in s() binds the
 * foreground service, registers a broadcast receiver and attaches the listeners and adapter
 * observer. t() releases the service binding, the receiver and the observer, so the two must run
 * in pairs. Each y() call, each refresh and each cleared search runs loadAppLockData, which works
 * out the lock state from the granted permissions and the stored flag, then fills the list in a
 * coroutine on the IO dispatcher. The lock state lives in the preference store,
 * AppLockMonitor.lockEnabled and WhoRUApp.whoruLockOn, which loadAppLockData and
 * onWhoruOnOffChanged write.
 */
package app.applock.ui

import app.applock.GalleryAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import applock.AppLockItem
import base.BaseFragment
import app.ui.binding.SearchListBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lock.AppLockMonitor
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService
import prefs.PreferenceStore
import util.LogTags

class AppLockFragment : BaseFragment(14) {
    @JvmField val logTag = LogTags.tagOf(this)
    val binding: SearchListBinding by lazy { app.handlers.BindingFactory(this, 10).invoke() as SearchListBinding }
    @JvmField val listAdapter = GalleryAdapter(this@AppLockFragment)
    /**
     * Full app list that the kind-0 search in TextChangeWatcher filters by name.
     */
    @JvmField val allApps = arrayListOf<AppLockItem>()
    /**
     * This class only reads the flag: t() unbinds, and updateNotification talks to the service,
     * only while it is true.
     */
    @JvmField var serviceBound = false
    @JvmField var foregroundService: WhoRUForegroundService? = null
    val serviceConnection = ServiceConnectionHandler(this, 0)
    val backPressedReceiver = MultiActionReceiver(this, 0)
    /**
     * Kept so t() can unregister exactly the observer that s() registered; it is cleared
     * afterwards, so a second t() leaves the adapter alone.
     */
    private var adapterObserver: ViewUpdateCallback? = null

    override fun s(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        Log.d(logTag, " onCreateView::")
        val mainActivity = (activity as MainActivity)
        mainActivity.setBackgroundForState(1)
        val intent = Intent(mainActivity, WhoRUForegroundService::class.java)
        val intentFilter = IntentFilter("extra_backpressed")
        // BIND_AUTO_CREATE starts the service if it is not running; the connection callback
        // arrives later, not during this call.
        mainActivity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        // 안드로이드 버전에 따른 업무
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the export flag can be passed, and apps targeting Android 14 must
            // pass one; RECEIVER_EXPORTED also lets broadcasts from other apps reach the receiver.
            mainActivity.registerReceiver(
                backPressedReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            mainActivity.registerReceiver(backPressedReceiver, intentFilter)
        }

        val btnWhoruOnOff = binding.whoruLockButton
        LogTags.setClickListener(
            btnWhoruOnOff,
            WhoRuLockClickHandler(this@AppLockFragment, mainActivity, 0)
        )

        // Show the bio-auth request area only while the saved bio-auth state is 0
        val prefStore = PreferenceStore(16)

        // The value is read with a default of 0, so a missing key shows the prompt; a stored value
        // that is not a Number throws ClassCastException at the cast.
        val authorizeStorage =
            (prefStore.getValue(0, "settings_bio_auth_state") as Number).toInt()
        if (authorizeStorage == 0) {
            binding.areaRequestBioAuth.visibility = View.VISIBLE
            LogTags.setClickListener(
                binding.areaRequestBioAuth,
                WhoRuLockClickHandler(this@AppLockFragment, mainActivity, 1)
            )
        } else {
            binding.areaRequestBioAuth.visibility = View.GONE
        }

        // Swipe to refresh 설정
        binding.refreshLayout.setDistanceToTriggerSync(400)
        // Fragment View의 리프레시 리시너 설정
        binding.refreshLayout.setOnRefreshListener {
            // Loading runs in a coroutine, so the spinner is cleared right away rather than when
            // the list arrives.
            loadAppLockData()
            binding.refreshLayout.isRefreshing = false
        }
        // SearchView event handler
        val textWatcher = TextChangeWatcher(this@AppLockFragment, 0)
        binding.searchField.addTextChangedListener(textWatcher)
        binding.searchField.setOnEditorActionListener(AppLockEditorActionListener(this))
        val observer = ViewUpdateCallback(this, 0)
        adapterObserver = observer
        listAdapter.registerAdapterDataObserver(
            observer
        )
        return binding.rootFrame
    }

    /**
     * The unbind is guarded because unbinding a connection that was never bound throws
     * IllegalArgumentException. unregisterReceiver assumes s() registered the receiver and throws
     * if it did not.
     */
    override fun t() {
        s0 = true
        val mainActivity = (activity as MainActivity)
        if (serviceBound) {
            mainActivity.unbindService(serviceConnection)
        }

        mainActivity.unregisterReceiver(backPressedReceiver)
        adapterObserver?.let { listAdapter.unregisterAdapterDataObserver(it) }
        adapterObserver = null
    }

    /**
     * Hides the soft keyboard after the base class handling.
     */
    override fun x() {
        super.x()
        Log.d(logTag, " [FragmentAppLock] ::hideKeyboard()")
        val mainActivity = activity as MainActivity
        // hideKeyboard
        val inputMethodManager = mainActivity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(u0?.windowToken, 0)
    }

    /**
     * Refreshes the tab title and permission check on the activity, then reloads the list every
     * time. A permission revoked elsewhere therefore switches the lock off here.
     */
    override fun y() {
        super.y()
        val mainActivity = (activity as MainActivity)
        mainActivity.updateCurrentTabName()
        mainActivity.checkFinishPermission()
        // load App Data
        loadAppLockData()
    }

    /**
     * Queries activities with the MAIN action and LAUNCHER category, so only apps with a launcher
     * entry are listed. It then settles the lock state and hands both to LoadAppListCoroutine on
     * the IO dispatcher.
     */
    fun loadAppLockData() {
        val mainActivity = (activity as MainActivity)
        Log.d(logTag, " start loadApplockData() ")
        val intentApp = Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val pInfoList = mainActivity.packageManager.queryIntentActivities(
            intentApp,
            PackageManager.GET_META_DATA
        )

        // 권한 개수 확인
        val checkPermissionValue =
            mainActivity.countGrantedPermissions()
        Log.d(logTag, " onResume loadAppData checkPermissionValue : $checkPermissionValue")
        val appLockOn: Boolean
        // Fewer than three granted permissions force the lock off and save that: with a count of
        // 2, a stored true is overwritten with false. Only this branch writes
        // AppLockMonitor.lockEnabled; the other branch leaves it as it was.
        if (checkPermissionValue < 3) {
            appLockOn = false
            PreferenceStore(16).putValue(
                false,
                "app_state_app_lock_on_off"
            )
            AppLockMonitor.lockEnabled = false
            WhoRUApp.whoruLockOn = false
        } else {
            val prefStore = PreferenceStore(16)
            // The default of false covers a missing key.
            appLockOn = prefStore.getValue(
                false,
                "app_state_app_lock_on_off"
            ) as Boolean
            WhoRUApp.whoruLockOn = appLockOn
        }

        Log.d(logTag, " onResume appLockOn loaddata(): $appLockOn")

        if (appLockOn) {
            binding.whoruLockButton.setImageResource(R.drawable.ic_switch_on_2x)
        } else {
            binding.whoruLockButton.setImageResource(R.drawable.ic_switch_off_2x)
        }
        binding.itemList.setAdapter(listAdapter)
        val filteredList = arrayListOf<AppLockItem>()
        val counter = 0
        val online: CoroutineDispatcher =
            Dispatchers.IO
        val remote = CoroutineScope(online)
        val fetch = LoadAppListCoroutine(
            this,
            appLockOn,
            counter,
            mainActivity,
            filteredList,
            pInfoList,
            null
        )
        // The launch returns at once, so this method finishes before the list is filled.
        remote.launch { fetch.invokeSuspend(Unit) }
    }

    /**
     * Only ever switches the lock on. It sets the preference and both global flags before
     * updateNotification, which reads WhoRUApp.whoruLockOn, and then rebinds every row so each
     * shows the new state.
     */
    fun onWhoruOnOffChanged() {
        Log.d(logTag, "[FragmentListener] onChangeWhoruOnOffEvent()::")
        val mainActivity = (activity as MainActivity)
        // 1. UI 변경
        binding.whoruLockButton.setImageResource(R.drawable.ic_switch_on_2x)
        PreferenceStore(16).putValue(
            true,
            "app_state_app_lock_on_off"
        )
        AppLockMonitor.lockEnabled = true
        WhoRUApp.whoruLockOn = true
        (mainActivity as MainActivity).startCheckingService()
        Toast.makeText(mainActivity, R.string.text_who_protecting_your_app, Toast.LENGTH_SHORT)
            .show()
        updateNotification()
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Asks the bound service to refresh its notification with its own startId and the current
     * global lock flag. It does nothing while unbound or while foregroundService is null.
     */
    fun updateNotification() {
        val notificationDisplayCtrl =
            " notificationDisplayCtrl()::isServiceBound=$serviceBound"
        Log.d(logTag, notificationDisplayCtrl)
        if (serviceBound) {
            foregroundService?.let {
                Log.d(LogTags.tagOf(it), "setNoti")
                it.updateNotification(it.startId, WhoRUApp.whoruLockOn)
            }
        }
    }

}
