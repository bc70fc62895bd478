/*
 * Reacts to the fingerprint switch on the biometric settings screen. Turning it on requires a
 * status check that returns 0, detected fingerprint hardware and at least one enrolled
 * fingerprint. If all three hold, the stored biometric state becomes finger and a toast confirms
 * it. If any fails, the switch is reset and a fingerprint registration dialog is shown. Turning it
 * off clears the state only when fingerprint was the state before the change; otherwise the switch
 * is simply forced off.
 */
package app.applock.ui

import android.os.Build
import android.util.Log
import android.widget.CompoundButton
import android.widget.Toast
import app.analytics.Analytics
import fingerprint.FingerprintCompat
import app.data.AppLockDao
import app.handlers.DialogActionRunnable
import app.popup.CustomDialog
import provider.FingerprintManagerProvider
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

class FingerprintToggleListener  (
    private val fragment: BioAuthFragment,
    private val toast: Toast
) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Values of the biometric authentication state: 0 is none, 1 is face and 2 is finger. The
     * settings fragment compares settings_bio_auth_state against these same values.
     */
    companion object{
        const val SETTINGS_BIO_AUTH_STATE_OFF = 0
        const val SETTINGS_BIO_AUTH_STATE_FACE = 1
        const val SETTINGS_BIO_AUTH_STATE_FINGER = 2
    }
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Read before anything else changes, so that the off branch can tell whether fingerprint
        // was the active method.
        val previousState = BioAuthFragment.getBioAuthState()
        if (isChecked) {
            val activity = fragment.activity as MainActivity
            val hostActivity = fragment.activity as MainActivity
            var keySelected = false
            // FingerprintManager and BiometricManager both serve from API 23, below the app's
            // minimum of 26, so the check runs on every supported release.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When getManager returns null, the let is skipped and null is compared with true,
                // giving false; in that case keySelected stays false.
                keySelected =
                    (AppLockDao(FingerprintManagerProvider(activity, 10)).checkStatus() == 0
                            && FingerprintCompat.getManager(hostActivity)
                                ?.let { FingerprintCompat.isHardwareDetected(it) } == true
                            && FingerprintCompat.getManager(hostActivity)
                                ?.let { FingerprintCompat.hasEnrolledFingerprints(it) } == true)

            } else {
                throw NotImplementedError()
            }

            Log.d(fragment.logTag, "checkAndSelectedFingerAuth:: isEnrolled=$keySelected")
            if (keySelected) {
                Analytics.instance.logEvent(
                    fragment.analyticsContext,
                    27
                )
                fragment.switchFaceDetection(SETTINGS_BIO_AUTH_STATE_FINGER)
                // Cancelling first removes any toast from this shared instance that is still on
                // screen, before the new text is shown.
                toast.cancel()
                toast.setText(
                    fragment.getString(R.string.text_alternative_mehod_finger_toast)
                )
                toast.show()

            } else {
                fragment.setFingerAuthEnabled(false)
                fragment.binding.switchFingerAuth.isChecked = false
                val mainActivity = fragment.activity as MainActivity
                val dialog = CustomDialog(
                    "fingerprint_regist_info"
                )
                // Confirming the dialog runs DialogActionRunnable with code 3.
                // setCancelable(false) keeps back presses and outside touches from dismissing the
                // dialog.
                dialog.onConfirmListener = DialogActionRunnable(fragment, mainActivity, 3)
                dialog.setCancelable(false)
                dialog.show(
                    mainActivity.supportFragmentManager,
                    "fingerprint_regist_info"
                )
            }
        } else if (!isChecked && SETTINGS_BIO_AUTH_STATE_FINGER == previousState) {
            fragment.switchFaceDetection(SETTINGS_BIO_AUTH_STATE_OFF)
        } else {
            fragment.binding.switchFingerAuth.isChecked = false
        }
    }
}
