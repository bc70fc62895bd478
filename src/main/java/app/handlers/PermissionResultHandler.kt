/*
 * Receives activity results for the main screen and routes them by the kind fixed at construction.
 * Kinds 0, 1 and 2 form a permission chain: the overlay result leads to the usage-stats request,
 * whose result leads to the battery-optimization check. Each step goes on only while
 * checkFinishPermission returns something other than 3. Kind 4 takes a face capture result, stores
 * the face feature, a PNG of the cropped face and the save time in PreferenceStore, then shows
 * BioAuthFragment and a confirmation dialog. Every other kind logs whether all-files access is
 * granted, and the same class serves as the consent-info failure listener, which only logs.
 */
package app.handlers

import analytics.Analytics
import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.commit
import applock.CaptureResult
import applock.CaptureResultCode
import app.applock.ui.BioAuthFragment
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import app.popup.CustomDialog
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import preference.PreferenceStore
import java.io.ByteArrayOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The callback is declared for Any so one class can back launchers with different result types;
 * each branch casts or ignores o as it needs.
 */
class PermissionResultHandler(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<Any>, ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onActivityResult(o: Any) {
        when (kind) {
            0 -> {
                Log.d(LogTags.tag(activity), " getResultOverLayPermission::")
                // Only the analytics event differs by outcome; the chain below advances whether or
                // not overlay permission was granted.
                if (Settings.canDrawOverlays(activity)) {
                    Analytics.logger.log(2, 14)
                } else {
                    Analytics.logger.log(2, 15)
                }
                // The request for the next permission is skipped when checkFinishPermission
                // returns 3. Here it is called for its return value, and kind 2 calls it once more
                // at the end of the chain.
                if (activity.checkFinishPermission() != 3) {
                    activity.checkUsageStatsPermission()
                }
            }
            1 -> {
                Log.d(LogTags.tag(activity), " getResultGetUsageStats::")
                // The app-op mode is read only on Q and later. On older versions no analytics
                // event is logged, yet the chain still goes on to battery optimization.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val mMode = appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        android.os.Process.myUid(), activity.packageName
                    )
                    if (mMode == AppOpsManager.MODE_ALLOWED) {
                        Analytics.logger.log(2, 18)
                    } else {
                        Analytics.logger.log(2, 19)
                    }
                }
                if (activity.checkFinishPermission() != 3) {
                    activity.checkBatteryOptimization()
                }
            }
            2 -> {
                Log.d(
                    LogTags.tag(
                        activity
                    ),
                    " getResultIgnoreBatteryOpimiztions::"
                )
                activity.checkFinishPermission()
            }
            4 -> {
                // Kind 4 must be wired to a launcher that returns a CaptureResult; any other type
                // makes this cast throw ClassCastException.
                val captureResultVO: CaptureResult = o as CaptureResult
                Log.d(LogTags.tag(activity), "return from preview captureImgVO:" + captureResultVO)
                when (captureResultVO.resultCode) {
                    CaptureResultCode.SUCCESS -> {
                        // These four settings are written before the face data, so they stay set
                        // even if a `!!` below throws on a missing feature or crop image.
                        PreferenceStore(16).put(
                            0,
                            "settings_selected_main_auth"
                        )
                        PreferenceStore(16).put(
                            1,
                            "settings_bio_auth_state"
                        )
                        PreferenceStore(16).put(
                            true,
                            "settings_display_camera_on_off"
                        )
                        PreferenceStore(16).put(
                            true,
                            "settings_intruder_capture_on_off"
                        )
                        // face feature
                        val faceImageFeature: String = captureResultVO.featureData!!
                        // face image
                        val faceImageBuffer: ByteArray = captureResultVO.cropImage!!
                        Log.d(LogTags.tag(activity), " processRegisterFace")
                        // The feature string is kept on the activity in pendingTag as well as
                        // being written to the store under the face-feature key.
                        activity.pendingTag = faceImageFeature
                        Log.d(LogTags.tag(activity), " saveFaceFeature")
                        if (activity.pendingTag != null) {
                            PreferenceStore(16).put(
                                activity.pendingTag!!,
                                "app_state_register_face_feature"
                            )
                        } else {
                            PreferenceStore(16).put(
                                "",
                                "app_state_register_face_feature"
                            )
                        }
                        Log.d(LogTags.tag(activity), " saveRegisterFace")
                        var bitmap: Bitmap? = null
                        try {
                            // decodeByteArray returns null for bytes it cannot decode; the catches
                            // cover the exceptions it raises instead, and both paths leave bitmap
                            // null.
                            bitmap = BitmapFactory.decodeByteArray(
                                faceImageBuffer,
                                0,
                                faceImageBuffer.size
                            )
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                            Log.d(LogTags.tag(activity), " Face image decode failure " + e.localizedMessage)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            Log.d(LogTags.tag(activity), " Face image decode failure " + e.localizedMessage)
                        }
                        // Without a bitmap, no image or save time is stored, but the flow still
                        // switches to BioAuthFragment and shows the success dialog.
                        if (bitmap != null) {
                            Log.d(LogTags.tag(activity), " saveRegisteredFaceImage")
                            val baos = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value 100 has no effect. Flag 0 is
                            // Base64.DEFAULT, which inserts line breaks into long output, so the
                            // stored string contains newlines.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                            val faceImageToBase64 = Base64.encodeToString(baos.toByteArray(), 0)
                            PreferenceStore(16).put(
                                faceImageToBase64,
                                "app_state_register_face_img"
                            )
                            // The time is stored as local wall-clock time in the pattern
                            // year.month.day hour:minute:second, with a 24-hour clock and no zone.
                            val df = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss")
                            val formatDateTime: String = LocalDateTime.now().format(df)
                            PreferenceStore(16).put(
                                formatDateTime,
                                "app_state_register_face_saved_time"
                            )
                        }
                        activity.supportFragmentManager.commit {
                            replace(
                                R.id.centerView,
                                BioAuthFragment()
                            )
                        }

                        // The entry-screen value picks the dialog text: 6 or more gives the
                        // re-registration message and lower values give the first-registration
                        // one, so for example 4 gives face_registration_succesd.
                        val preValue: Int = PreferenceStore(16).get(
                            0,
                            "app_state_first_entry_screen"
                        )
                        val mLicenseNotAgreeDialog: CustomDialog = if (preValue >= 6) {
                            // 얼굴 재등록
                            CustomDialog("face_registration_succesd_retry")
                        } else {
                            // 얼굴 등록
                            CustomDialog("face_registration_succesd")
                        }
                        // Confirming this dialog is the only step in this file that leads on to
                        // startFinalActivity.
                        mLicenseNotAgreeDialog.onConfirmListener = {
                                activity.startFinalActivity()
                        }
                        mLicenseNotAgreeDialog.cancelOnTouchOutside = false
                        mLicenseNotAgreeDialog.show(
                            activity.supportFragmentManager,
                            "face_registration_succesd"
                        )
                    }
                    else -> {
                        val timeoutStr: String = when (captureResultVO.resultCode) {
                            CaptureResultCode.FAIL_EXTRACT_FEATURE ->
                                activity.getString(R.string.liveness_fail_extract_feature_title)
                            CaptureResultCode.FAIL_NOT_FIND_FACE_IMAGE ->
                                activity.getString(R.string.liveness_fail_not_exist_image_title)
                            else ->
                                activity.getString(R.string.liveness_fail_timeout_title)
                        }
                        // On any result code other than SUCCESS, nothing is written to
                        // PreferenceStore and the screen is not replaced. Only the failure dialog
                        // is shown, and its confirm listener does nothing.
                        val mLivenessFailDialogFaceReceive =
                            CustomDialog("face_registration_failed")
                        mLivenessFailDialogFaceReceive.onConfirmListener = {
                        }
                        mLivenessFailDialogFaceReceive.cancelOnTouchOutside = false
                        mLivenessFailDialogFaceReceive.show(
                            activity.supportFragmentManager,
                            "face_registration_failed"
                        )
                    }
                }
            }

            else -> {
                // Any kind not matched above, 3 included, lands here; the result is only logged
                // and no step follows.
                if (Environment.isExternalStorageManager()) {
                    // Permission is granted.
                    Log.d(
                        LogTags.tag(activity),
                        "checkAllFilesAccessPermission():: 권한이 부여되었습니다."
                    )
                } else {
                    // Permission is denied.
                    Log.d(
                        LogTags.tag(activity),
                        "checkAllFilesAccessPermission():: 권한이 부여되지 않았습니다."
                    )
                }
            }
        }
    }

    /**
     * A consent-info update failure is logged at warning level with its error code and message;
     * nothing is retried here.
     */
    override fun onConsentInfoUpdateFailure(billingResult: FormError) {
        Log.w(
            LogTags.tag(activity), " checkGDPR() Error " +
                    String.format("%s: %s", billingResult.errorCode, billingResult.message)
        )
    }
}
