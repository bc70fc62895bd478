/*
 * Handles checked-state changes for three kinds of target, picked by the action code. Code 0 turns
 * face authentication on or off on a BioAuthFragment, and code 1 stores the camera-display
 * preference only while face authentication is on. Any other code forwards the event to the
 * listener a Chip holds internally. The target is cast separately for each code, so passing the
 * wrong kind of target throws ClassCastException.
 */
package app.applock.ui

import android.util.Log
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import app.preferences.PreferenceStore
import net.sylelin.whoru.MainActivity

/**
 * CheckedChangeListener
 */
class CheckedChangeHandler (private val target : Any, private val action: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                (target as BioAuthFragment).apply {
                    val bioStateBefore = BioAuthFragment.getBioAuthState()
                    val imageData = loadSavedFaceImage()
                    // Turning on needs a saved face image. With one, face auth is enabled and
                    // detection is set to 1, which is the face state. Without one, the switch is
                    // pushed back off, camera permission is requested for a new registration, and
                    // the main auth preference is reset to 0.
                    if (isChecked) {
                        if (imageData != null) {
                            setFaceAuthEnabled(true)
                            switchFaceDetection(1)
                        } else {
                            binding.switchFaceAuth.isChecked = false
                            Log.d(logTag, "다시 등록하기")
                            (activity as MainActivity).checkCameraPermission()
                            PreferenceStore(16).putValue(0, "settings_selected_main_auth")
                        }

                    } else if (!isChecked && FingerprintToggleListener.SETTINGS_BIO_AUTH_STATE_FACE == bioStateBefore) {
                        // Turning off changes detection only when face was the state read before
                        // this change; in every other case the switch is forced off.
                        switchFaceDetection(FingerprintToggleListener.SETTINGS_BIO_AUTH_STATE_OFF)
                    } else {
                        binding.switchFaceAuth.isChecked = false
                    }
                }
            }

            1 -> {
                target as BioAuthFragment
                Log.d(target.logTag, "[switchFaceDetection] check :" + isChecked + "/ BioStatus :" + target.binding.switchFaceAuth.isChecked)

                val previousState = (PreferenceStore(16).getValue(
                    0,
                    "settings_bio_auth_state"
                ) as Number).toInt()

                // The new value is stored only while the face switch is on; otherwise the camera
                // display switch is pushed back off and nothing is written.
                if (target.binding.switchFaceAuth.isChecked) {
                    PreferenceStore(16).putValue(
                        isChecked,
                        "settings_display_camera_on_off"
                    )
                } else {
                    target.binding.switchCameraDisplay.isChecked = false
                }
            }

            else -> {
                // Reads the Chip's private onCheckedChangeListener field by reflection and passes
                // the same button and state on; when the field is null, nothing is called.
                val chip = target as Chip
                (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(buttonView, isChecked)
            }

        }
    }
}
