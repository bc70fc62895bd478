/*
 * Runs one of several actions for a button on the biometric settings screen, picked by the action
 * code given at construction. Code 0 shows the face-recognition info dialog, 1 and 2 switch the
 * fragment to its face or finger view, and 3 asks the host activity for camera permission.
 */
package app.applock.ui

import android.util.Log
import android.view.View
import app.analytics.Analytics
import app.popup.CustomDialog
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

/**
 * 버튼 클릭 핸들러
 */
class ButtonClickHandler(private val fragment: BioAuthFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val mDialog = CustomDialog("face_recognition_info_new")
                mDialog.show((fragment.activity as MainActivity).supportFragmentManager, "face_recognition_info_new")
            }

            1 -> {
                // Code 1 logs an analytics event, relabels the register button as a
                // re-registration, then switches the fragment to the face view.
                Analytics.instance.logEvent(
                    fragment.analyticsContext,
                    26
                )
                Log.d(fragment.logTag, "얼굴 인증 화면 이동")
                fragment.binding.registerButton.text = fragment.getString(R.string.register_again)
                fragment.selectFaceAuthUi()
            }

            2 -> {
                Log.d(fragment.logTag, " 손가락 인증 화면 이동 ")
                fragment.selectFingerAuthUi()
            }

            3 -> {
                Log.d(fragment.logTag, "다시 등록하기")
                (fragment.activity as MainActivity).checkCameraPermission()
            }

            else -> {
                // Any code other than 0, 1, 2 or 3 behaves exactly like 3.
                Log.d(fragment.logTag, "다시 등록하기")
                (fragment.activity as MainActivity).checkCameraPermission()
            }
        }
    }
}
