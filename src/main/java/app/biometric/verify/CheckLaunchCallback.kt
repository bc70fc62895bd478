/*
 * Routes one of three screen callbacks for CheckAppLaunchNewActivity through a single Function1,
 * with the path chosen by the kind fixed at construction. Kind 0 restarts face liveness after a
 * retry tap, kind 1 acts on an AuthResult, and any other kind shows a failure from an
 * AuthScreenState. Every branch works on the activity through apply, so binding, the flags
 * isReady, isKeepAlive and isAnalyzeRunning, and calls such as handleFaceStatus and
 * finishAndRemoveTask all belong to the activity. For AuthResult.ADS, control passes through a
 * chain of checks: subscription, the one-time bootFlag skip, a 180000 ms interval, a package match
 * and a second subscription check. Only when all of them pass does it show the ads fragment, and
 * each earlier exit finishes and removes the task.
 */
package app.biometric.verify

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.handlers.AppPreferences
import app.liveness.TeldaRenLiveness
import com.google.android.gms.internal.measurement.c1_2
import prefs.PreferenceStore
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity
import logging.LogTags
import storage.StorageInfo

/**
 * Each instance serves a single kind, so the activity needs one instance per callback it
 * registers. invoke casts value to the type that kind expects, and a value of another type throws
 * ClassCastException.
 */
class CheckLaunchCallback(
    private val activity: CheckAppLaunchNewActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Branches are tested in order, so the first one catches every kind outside 0 and 1,
        // including negative values. The later branches therefore see only 0 and 1.
        when (kind) {

            // Callback 2: state(AuthScreenState) 관련
            !in 0..1 -> {
                activity.apply {
                    val state = value as AuthScreenState
                    // The retry button is shown on every failure state so the user can trigger
                    // kind 0, which hides it again.
                    binding.retryButton.visibility = View.VISIBLE
                    // The state's ordinal indexes the mapping array. Only an entry of 1 shows the
                    // face-hack message, and every other entry falls back to the unknown-error
                    // text.
                    when (CheckAppLaunchResultSwitchMap.mapping[state.ordinal]) {
                        1 -> handleFaceStatus(R.string.teldaren_face_status_error_face_hack)
                        else -> handleFaceStatus(R.string.teldaren_face_status_error_unknown)
                    }
                    // 실패 시 흔들기 애니메이션 ( translationX )
                    ObjectAnimator.ofFloat( binding.faceGuideView, "translationX",
                            0f, 10f, -10f, 10f, -10f, 5f, -5f, 0f ).apply {
                        duration = 500L; interpolator = AccelerateDecelerateInterpolator()
                        // The keyframes swing 10 px right and left, then 5 px, and end at 0 so the
                        // guide view settles where it began. repeatCount 2 plays the 500 ms run
                        // three times, about 1500 ms in all.
                        repeatCount = 2; start()
                    }
                }
            }

            // Callback 0: 클릭 시 얼굴 인식 다시 시작
            0 -> {
                activity.apply {
                    // The button stays hidden while detection runs and only comes back through the
                    // failure branch above.
                    binding.retryButton.visibility = View.INVISIBLE
                    isAnalyzeRunning = true
                    TeldaRenLiveness.instance.restart()
                    handleFaceStatus(R.string.teldaren_face_status_common_detecting)
                }
            }

            // Callback 1: AuthState 관련
            1 -> {
                activity.apply {
                    val result = value as AuthResult
                    when(result) {
                        AuthResult.ADS ->{   //보안인증OK 광고
                            // isKeepAlive is set on every ADS delivery, even a repeated one that
                            // is skipped below.
                            isKeepAlive = true
                            // isReady makes only the first ADS result run this path, because this
                            // class never clears it. Any later ADS result only logs.
                            if(isReady){
                                Log.d(LogTags.tag(activity), "observeVmArgs()::skip success for ads")
                            } else {
                                isReady = true
                                cancellationSignal.cancel()
                                ////우선 무조건 광고 무시 PRO구독한 사람임
                                val savedPRO =  PreferenceStore(16)
                                // A stored "WhoRU_Pro" ends the flow at once, before any of the ad
                                // checks below.
                                val checkPRO = savedPRO.getValue("WhoRU_None", "app_state_whoru_paid") as String?
                                if(checkPRO == "WhoRU_Pro"){
                                    Log.d(LogTags.tag(activity), "observeVmArgs()::1:One_time_checked_item set!")
                                    WhoRUApp.userPresentPending = true
                                    finishAndRemoveTask()
                                }else {
                                    if(c1_2.d) Log.d(LogTags.tag(activity), "onDismissCallback OK==============")
                                    Log.d(LogTags.tag(activity), "::playADS():: afterFinished=true")
                                    WhoRUApp.userPresentPending = true
                                    // bootFlag grants a single skip. It is cleared here, so the
                                    // next ADS result goes on to the interval check.
                                    if (WhoRUApp.bootFlag) {
                                        Log.d(LogTags.tag(activity), "[ADS] playADS():: skip skipOneTimeFullADS :: 광고를 리워드로 1회 건너뛴다.")
                                        WhoRUApp.bootFlag = false
                                        finishAndRemoveTask()
                                    } else {
                                        val saved = PreferenceStore(16)
                                        // The value is read as Number and widened with toLong, so
                                        // either an Int or a Long stored under the key works.
                                        val savedTime = (saved.getValue(0L, "app_ads_interval_time") as Number).toLong()
                                        val dateDifference = System.currentTimeMillis() - savedTime
                                        Log.d(
                                            LogTags.tag(activity),  "  isCheckADSInterval savedTime ::"
                                            + savedTime + " dateDifference:{" + dateDifference + "}/{180000}"
                                        )
                                        // 180000 ms is three minutes. With a saved time of 1000000
                                        // and now at 1120000, the difference is 120000 and the
                                        // task finishes without ads. With now at 1200000, it is
                                        // 200000 and the flow continues. A stored 0 makes the
                                        // difference the whole epoch time, which always passes.
                                        if (dateDifference < 180000L) {
                                            Log.d(LogTags.tag(activity), "::playADS():: 광고 갱신 시간이 남아서 안 띄운다.")
                                            finishAndRemoveTask()
                                        } else {
                                            StorageInfo.getInstance()
                                            // Ads go further only when WhoRUApp reports the same
                                            // package; otherwise the task is finished.
                                            if (!WhoRUApp.isSamePackage()) {
                                                Log.d(LogTags.tag(activity), "::playADS():: WHORU APP이 아닐경우 안 띄운다 " + WhoRUApp.packageName + ":")
                                                finishAndRemoveTask()
                                            } else { //2.
                                                //////PRO용 체크 -시작
                                                val checkPRO = AppPreferences.getString("app_state_whoru_paid", "WhoRU_None")
                                                var isPRO_Status = 1
                                                if(checkPRO == "WhoRU_Pro") isPRO_Status = 2
                                                val connectivityManager=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                                val capabilities:NetworkCapabilities?=connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                                var isConnected = false
                                                // Null capabilities, as with no active network,
                                                // leave isConnected false. Otherwise any of
                                                // cellular, Wi-Fi or Ethernet transport counts as
                                                // connected.
                                                if (capabilities != null) {
                                                    isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                }
                                                AppPreferences.logNetworkState("isNetworkConnected()::", LogTags.tag(activity), isConnected)
                                                if(isPRO_Status == 2) {
                                                    Log.d(LogTags.tag(activity), "::playADS::Nomal:: 구독 된 상태임")
                                                    finishAndRemoveTask()
                                                } else {
                                                    // Both branches show the ads fragment and refresh
                                                    // StorageInfo; the connection state only changes the
                                                    // log line.
                                                    if(isConnected){
                                                        Log.d(LogTags.tag(activity), "::playADS():: 광고 데이터를 못 가져온 상황")
                                                        showAdsFragment()
                                                        StorageInfo.getInstance().refresh()
                                                    }else{
                                                        Log.d(LogTags.tag(activity), "playADS()::네트웍이 붙어 있지 않은 상황")
                                                        showAdsFragment()
                                                        StorageInfo.getInstance().refresh()
                                                    }
                                                }//else2
                                            } //else 2.
                                        }//else 1.
                                    } //else
                                } //else
                            }// else
                        }//case
                        AuthResult.ERROR -> {      // 앱으로 진입
                            Log.d(LogTags.tag(activity), "observeVmArgs()::2:One_time_checked_item set!")
                            isKeepAlive = true
                            WhoRUApp.userPresentPending = true
                            // NEW_TASK with CLEAR_TASK clears the task MainActivity would join
                            // before starting it, so MainActivity becomes its root. This activity
                            // is not finished here.
                            val intent = Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            activity.startActivity(intent)
                        }
                        // EXIT takes the same steps as ERROR, setting isKeepAlive before the log
                        // instead of after.
                        AuthResult.EXIT->{      // 앱으로 진입
                            isKeepAlive = true
                            Log.d(LogTags.tag(activity), "observeVmArgs()::3:One_time_checked_item set!")
                            WhoRUApp.userPresentPending = true
                            val intent = Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            activity.startActivity(intent)
                        }
                        AuthResult.IGNORE->{     //홈이동
                            // The log line is written only when c1_2.d is true; gotoHome is the
                            // activity's own method.
                            if(c1_2.d) Log.d(LogTags.tag(activity), "observeVmArgs()::4:Auth_Fail_go_to_home")
                            gotoHome()
                        }
                        else -> {}
                    }//when
                }// apply
            }
        }
    }
}
