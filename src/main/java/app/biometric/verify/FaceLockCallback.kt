/*
 * Handles the callbacks of the AppLockScreenFace lock screen through one Function1 whose kind,
 * fixed at construction, picks the path: 1 acts on an AuthResult, 0 restarts face liveness after a
 * retry tap, and any other kind shows a failure from an AuthScreenState. All work happens on the
 * lock screen through apply, which reads and sets its keepAlive and isVerifying flags and calls
 * its handleFaceStatus, showAdsFragment and finishAndRemoveTask. An ADS result runs once per
 * screen and must pass a subscription check, a one-time bootFlag skip, a 180000 ms interval, a
 * package match and a second subscription check before the ads fragment appears. Once the package
 * match succeeds, it stamps the interval time, so a later ADS result inside that window finishes
 * instead. ERROR and EXIT open MainActivity in a cleared task, and IGNORE closes the task and
 * starts the home screen.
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
import prefs.PreferenceStore
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace
import logging.LogTags
import storage.StorageInfo

/**
 * One instance serves one kind. invoke casts value to the type that kind needs, so a value of
 * another type throws ClassCastException.
 */
class FaceLockCallback(
    private val lockScreen: AppLockScreenFace,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val lockScreen = lockScreen
        // Branches are checked in the order 1, 0, else, so the last one takes every other kind,
        // including negative ones.
        when (kind) {

            // Callback 1: AuthState 관련
            1 -> {
                lockScreen.apply {
                    val result = value as AuthResult
                    when(result) {
                        AuthResult.ADS ->{   // 보안인증OK 광고보이기
                            // keepAlive is set on every ADS delivery, including a repeat that is
                            // skipped.
                            keepAlive = true
                            // isVerifying is set on the first ADS result and never cleared in this
                            // class, so any later ADS result on the same screen only logs.
                            if(isVerifying){
                                Log.d(LogTags.tag(lockScreen), "observeVmArgs()::skip success for ads")
                            } else {
                                isVerifying = true
                                // The lock screen's cancellationSignal is cancelled before any
                                // outcome is chosen, so it is cancelled on every exit of this
                                // path.
                                cancellationSignal.cancel()
                                ////우선 무조건 광고 무시 PRO구독한 사람임
                                val savedPRO =  PreferenceStore(16)
                                // A "WhoRU_Pro" value ends the flow at once with no ad checks.
                                val checkPRO = savedPRO.getValue("WhoRU_None", "app_state_whoru_paid") as String?
                                if(checkPRO == "WhoRU_Pro"){
                                    Log.d(LogTags.tag(lockScreen), "observeVmArgs()::1:One_time_checked_item set!")
                                    WhoRUApp.userPresentPending = true
                                    finishAndRemoveTask()
                                }else {
                                    Log.d(LogTags.tag(lockScreen), "::playADS():: afterFinished=true")
                                    WhoRUApp.userPresentPending = true
                                    // bootFlag is consumed here, skipping ads exactly once; the
                                    // next ADS result goes on to the interval check.
                                    if (WhoRUApp.bootFlag) {
                                        Log.d(LogTags.tag(lockScreen), "[ADS] playADS():: skip skipOneTimeFullADS :: 광고를 리워드로 1회 건너뛴다.")
                                        WhoRUApp.bootFlag = false
                                        finishAndRemoveTask()
                                    } else {
                                        val saved = PreferenceStore(16)
                                        // Reading through Number and toLong accepts either an Int
                                        // or a Long stored under the key.
                                        val savedTime = (saved.getValue(0L, "app_ads_interval_time") as Number).toLong()
                                        val dateDifference = System.currentTimeMillis() - savedTime
                                        Log.d(
                                            LogTags.tag(lockScreen),  "  isCheckADSInterval savedTime ::"
                                            + savedTime + " dateDifference:{" + dateDifference + "}/{180000}"
                                        )
                                        // 180000 ms is three minutes. With the time saved at
                                        // 5000000 and now at 5100000, the difference is 100000 and
                                        // the task finishes. At 5200000 it is 200000 and the flow
                                        // goes on.
                                        if (dateDifference < 180000L) {
                                            Log.d(LogTags.tag(lockScreen), "::playADS():: 광고 갱신 시간이 남아서 안 띄운다.")
                                            finishAndRemoveTask()
                                        } else {
                                            StorageInfo.getInstance()
                                            // A failed package check finishes the task before the
                                            // interval is stamped, so the next ADS result compares
                                            // against the old time again.
                                            if (!WhoRUApp.isSamePackage()) {
                                                Log.d(LogTags.tag(lockScreen), "::playADS():: WHORU APP이 아닐경우 안 띄운다 " + WhoRUApp.packageName + ":")
                                                finishAndRemoveTask()
                                            } else { //2.
                                                val savePref = PreferenceStore(16)
                                                // Stamping the current time starts a new
                                                // three-minute window. It is written before the
                                                // subscription and network checks, so it holds even
                                                // when a subscriber finishes below.
                                                savePref.putLong(System.currentTimeMillis(), "app_ads_interval_time")
                                                //////PRO용 체크 -시작
                                                val savedPRO =  PreferenceStore(16)
                                                // Subscription is read again after the stamp, and
                                                // isPRO_Status becomes 2 only for "WhoRU_Pro".
                                                val checkPRO = savedPRO.getValue("WhoRU_None", "app_state_whoru_paid") as String?
                                                var isPRO_Status = 1
                                                if(checkPRO == "WhoRU_Pro") isPRO_Status = 2
                                                val connectivityManager=getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                                val capabilities:NetworkCapabilities?=connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                                // The && short-circuits on null capabilities, as
                                                // with no active network, and gives false. Otherwise
                                                // cellular, Wi-Fi or Ethernet transport counts as
                                                // connected.
                                                val isConnected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                                                AppPreferences.logNetworkState("isNetworkConnected()::", LogTags.tag(lockScreen), isConnected)
                                                if(isPRO_Status == 2) {
                                                    Log.d(LogTags.tag(lockScreen), "::playADS::Nomal:: 구독 된 상태임")
                                                    finishAndRemoveTask()
                                                } else {
                                                    // Connected or not, the ads fragment is shown and
                                                    // StorageInfo is refreshed; only the log line
                                                    // differs.
                                                    if(isConnected){
                                                        Log.d(LogTags.tag(lockScreen), "::playADS():: 광고 데이터를 못 가져온 상황")
                                                        showAdsFragment()
                                                        StorageInfo.getInstance().refresh()
                                                    }else{
                                                        Log.d(LogTags.tag(lockScreen), "playADS()::네트웍이 붙어 있지 않은 상황")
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
                            Log.d(LogTags.tag(lockScreen), "observeVmArgs()::2:One_time_checked_item set!")
                            keepAlive = true
                            WhoRUApp.userPresentPending = true
                            // NEW_TASK with CLEAR_TASK empties the task MainActivity would join
                            // and makes MainActivity its root. The lock screen itself is not
                            // finished here.
                            val intent = Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            lockScreen.startActivity(intent)
                        }
                        // EXIT repeats the ERROR steps, setting keepAlive before the log instead
                        // of after.
                        AuthResult.EXIT->{      // 앱으로 진입
                            keepAlive = true
                            Log.d(LogTags.tag(lockScreen), "observeVmArgs()::3:One_time_checked_item set!")
                            WhoRUApp.userPresentPending = true
                            val intent = Intent(this, MainActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            lockScreen.startActivity(intent)
                        }
                        AuthResult.IGNORE->{     //홈이동
                            // The task is removed first, and then the home screen is started
                            // through ACTION_MAIN with CATEGORY_HOME.
                            finishAndRemoveTask()
                            val startMain=Intent()
                            startMain.action=Intent.ACTION_MAIN
                            startMain.addCategory(Intent.CATEGORY_HOME)
                            // NEW_TASK lets the home activity start in its own task, and
                            // EXCLUDE_FROM_RECENTS keeps that launch out of the recents list.
                            startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_FORWARD_RESULT
                                    or Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP
                                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                            this.startActivity(startMain)
                        }
                        else -> {}
                    }//when
                }// apply
            }

            // Callback 0: 클릭 시 얼굴 인식 다시 시작
            0 -> {
                lockScreen.apply {
                    // The button stays hidden while detection runs and is shown again by the
                    // failure branch below.
                    binding.retryButton.visibility = View.INVISIBLE
                    TeldaRenLiveness.instance.restart()
                    handleFaceStatus(R.string.teldaren_face_status_common_detecting)
                }
            }

            // Callback 2: state(AuthScreenState) 관련
            else -> {
                lockScreen.apply {
                    val state = value as AuthScreenState
                    // The retry button appears on every failure state so the user can trigger kind
                    // 0.
                    binding.retryButton.visibility = View.VISIBLE

                    // The state's ordinal indexes the mapping array. An entry of 1 picks the
                    // face-hack message, and any other entry picks the unknown-error one.
                    when (FaceStateSwitchMap.mapping[state.ordinal]) {
                        1 -> handleFaceStatus(R.string.teldaren_face_status_error_face_hack)
                        else -> handleFaceStatus(R.string.teldaren_face_status_error_unknown)
                    }

                    // 실패 시 흔들기 애니메이션 ( translationX )
                    ObjectAnimator.ofFloat( binding.faceGuideView, "translationX",
                        0f, 10f, -10f, 10f, -10f, 5f, -5f, 0f ).apply {
                            duration = 500L; interpolator = AccelerateDecelerateInterpolator()
                            // The offsets swing 10 px each way, then 5 px, and end at 0 so the
                            // guide view rests where it started. repeatCount 2 runs the 500 ms
                            // shake three times, about 1500 ms in all.
                            repeatCount = 2; start()
                        }
                }
            }
        }
    }
}
