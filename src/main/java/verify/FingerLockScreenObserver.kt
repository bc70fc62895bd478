package verify

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import app.biometric.verify.AuthResult
import app.biometric.verify.AuthScreenState
import app.handlers.AppPreferences
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger
import prefs.PreferenceStore
import storage.StorageInfo

/**
 * The fingerprint lock screen's observers, as FaceLockCallback is the face screen's. Kind 0
 * handles an AuthResult from vm.authState; kind 1 an AuthScreenState from vm.authMessage, which
 * only the face path posts, so it is only logged here.
 */
class FingerLockScreenObserver(
    private val lockScreen: AppLockScreenFinger,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                lockScreen.apply {
                    when (value as AuthResult) {
                        AuthResult.SUCCESS -> {
                            isKeepAlive = true
                            // Only the first success goes on to the ad flow.
                            if (isReady) {
                                Log.d(LogTags.tag(lockScreen), "observeVmArgs()::skip success for ads")
                            } else {
                                isReady = true
                                cancellationSignal.cancel()
                                val checkPRO = PreferenceStore(16).getValue("WhoRU_None", "app_state_whoru_paid") as String?
                                WhoRUApp.userPresentPending = true
                                if (checkPRO == "WhoRU_Pro") {
                                    finishAndRemoveTask()
                                } else if (WhoRUApp.bootFlag) {
                                    // One ad skip, then cleared.
                                    WhoRUApp.bootFlag = false
                                    finishAndRemoveTask()
                                } else {
                                    val savedTime = (PreferenceStore(16).getValue(0L, "app_ads_interval_time") as Number).toLong()
                                    val dateDifference = System.currentTimeMillis() - savedTime
                                    Log.d(LogTags.tag(lockScreen), "  isCheckADSInterval savedTime ::$savedTime dateDifference:{$dateDifference}/{180000}")
                                    if (dateDifference < 180000L) {
                                        finishAndRemoveTask()
                                    } else {
                                        StorageInfo.getInstance()
                                        if (!WhoRUApp.isSamePackage()) {
                                            finishAndRemoveTask()
                                        } else {
                                            PreferenceStore(16).put(System.currentTimeMillis(), "app_ads_interval_time")
                                            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                            val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                            val isConnected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                            AppPreferences.logNetworkState("isNetworkConnected()::", LogTags.tag(lockScreen), isConnected)
                                            changeAdsFragment()
                                            StorageInfo.getInstance().refresh()
                                        }
                                    }
                                }
                            }
                        }
                        AuthResult.SUCCESS_GO_TO_INTRUDER_ACTIVITY, AuthResult.SUCCESS_GO_TO_APPLOCK_ACTIVITY -> {
                            isKeepAlive = true
                            WhoRUApp.userPresentPending = true
                            val intent = Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            startActivity(intent)
                        }
                        AuthResult.FAIL_ALL_AUTH -> {
                            finishAndRemoveTask()
                            val startMain = Intent()
                            startMain.action = Intent.ACTION_MAIN
                            startMain.addCategory(Intent.CATEGORY_HOME)
                            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                                    or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                            startActivity(startMain)
                        }
                    }
                }
            }
            else -> {
                Log.d(LogTags.tag(lockScreen), "observeVmArgs():: message " + (value as AuthScreenState))
            }
        }
    }
}
