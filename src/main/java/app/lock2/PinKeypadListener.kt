/*
 * Handles every key on the PIN keypad of PinUnlockFragment, choosing the action by kind: 0 deletes
 * the last digit, 1 checks the PIN, and any other value appends the pressed digit. It reads and
 * writes the owner's pin, failCount and binding directly, so all listener instances on one
 * fragment share the same entry and miss count. On confirm it reads settings_bio_auth_state to
 * pick the host activity type. The stored PIN is compared with the entry, and the result goes to
 * that activity's view model. After the third miss it reports a failed result.
 */
package app.lock2

import android.util.Log
import android.view.View
import android.widget.Toast
import app.analytics.Analytics
import app.handlers.AppPreferences
import app.prefs.PreferenceStore
import app.util.LogTags
import com.google.android.gms.internal.measurement.c1_2
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger
import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity

/**
 * kind is fixed at construction; PinUnlockFragment builds one instance with 2 shared by all ten
 * digit buttons, plus one instance each with 0 and 1.
 */
class PinKeypadListener(private val owner: PinUnlockFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // back: remove the last digit
                Log.d(LogTags.tagOf(owner), "[BalCheckPinNewFragment] imgBtnBack::")
                if (owner.pin.isNotEmpty()) {
                    // Drops only the final character, so "123" becomes "12".
                    owner.pin = owner.pin.substring(0, owner.pin.length - 1)
                } else {
                    owner.pin = ""
                }

                // Once the last digit is gone the prompt text replaces the display instead of
                // trimming it. Without this, a second back press on an empty entry would cut a
                // character off the prompt string.
                if (owner.pin.isEmpty()) {
                    owner.binding.displayText.text = owner.getString(R.string.text_add_pin)
                    if (c1_2.d) AppPreferences.logWithCount(owner.pin.length, "[BalCheckPinNewFragment] imgBtnBack:: need Toast !! mPIN.length = ", LogTags.tagOf(owner))
                } else {
                    if (c1_2.d) AppPreferences.logWithCount(owner.pin.length, "[BalCheckPinNewFragment] imgBtnBack::mPIN.length = ", LogTags.tagOf(owner))
                    // The display holds one "*" per digit, so trimming its last character keeps it
                    // in step with pin: "***" becomes "**".
                    val pinString: CharSequence = owner.binding.displayText.text
                    owner.binding.displayText.text = pinString.subSequence(0, pinString.length - 1).toString()
                }
            }

            // The three bio modes run the same check and differ only in the activity type the host
            // is cast to. If the host is not of that type, the cast throws ClassCastException.
            1 -> {
                // settings_bio_auth_state: 2 = fingerprint, 1 = face, 3 = old app launch, otherwise PIN only
                when ((PreferenceStore(16).getValue(0, "settings_bio_auth_state") as Number).toInt()) {
                    2 -> {
                        Log.d(LogTags.tagOf(owner), "[BalCheckPinNewFragment] resultBioFinger():: ")
                        val screen = owner.activity as AppLockScreenFinger
                        // An empty stored PIN is treated as not set; it is logged and counted as
                        // an error, and failCount stays unchanged.
                        val pinSaved = AppPreferences.read("app_state_sub_auth_pin", "") as String

                        if (pinSaved.isNotEmpty()) {
                            if (owner.pin == pinSaved) {
                                Analytics.instance.logEvent(34, 42)
                                screen.getViewModel().onAuthResult(true, true)
                            } else {
                                // failCount lives on the fragment, so misses add up across
                                // presses. The first and second misses clear the entry and show a
                                // toast. The third gives 3, fails the `< 3` test, clears
                                // userPresentPending and reports onAuthResult(true, false).
                                owner.failCount++
                                if (owner.failCount < 3) {

                                    Toast.makeText(screen, R.string.text_pin_incorrect, Toast.LENGTH_SHORT).show()
                                    owner.pin = ""
                                    owner.binding.displayText.text = owner.getString(R.string.text_add_pin)
                                    Analytics.instance.logEvent(34, 43)
                                } else {
                                    WhoRUApp.userPresentPending = false
                                    screen.getViewModel().onAuthResult(true, false)
                                    Analytics.instance.logEvent(34, 44)
                                }
                            }
                        } else {
                            Log.e(LogTags.tagOf(owner), "[BalCheckPinNewFragment] Error not saved PIN")
                            Analytics.instance.logError(34, 1)
                        }
                    }

                    // Same flow as the fingerprint branch, but the host must be AppLockScreenFace.
                    1 -> {
                        Log.d(LogTags.tagOf(owner), "[BalCheckPinNewFragment] resultBioFace():: ")
                        val screen = owner.activity as AppLockScreenFace
                        val pinSaved = AppPreferences.read("app_state_sub_auth_pin", "") as String

                        if (pinSaved.isNotEmpty()) {
                            if (owner.pin == pinSaved) {
                                Analytics.instance.logEvent(34, 42)
                                screen.getViewModel().onAuthResult(true, true)
                            } else {
                                owner.failCount++
                                if (owner.failCount < 3) {
                                    Toast.makeText(screen, R.string.text_pin_incorrect, Toast.LENGTH_SHORT).show()
                                    owner.pin = ""
                                    owner.binding.displayText.text = owner.getString(R.string.text_add_pin)
                                    Analytics.instance.logEvent(34, 43)
                                } else {
                                    WhoRUApp.userPresentPending = false
                                    screen.getViewModel().onAuthResult(true, false)
                                    Analytics.instance.logEvent(34, 44)
                                }
                            }
                        } else {
                            Log.e(LogTags.tagOf(owner), "[BalCheckPinNewFragment] Error not saved PIN")
                            Analytics.instance.logError(34, 1)
                        }
                    }

                    // Same flow again, with the host cast to CheckAppLaunchNewActivity.
                    3 -> {
                        Log.d(LogTags.tagOf(owner), "[BalCheckPinNewFragment] resultOldAppLaunch():: ")
                        val screen = owner.activity as CheckAppLaunchNewActivity
                        val pinSaved = AppPreferences.read("app_state_sub_auth_pin", "") as String

                        if (pinSaved.isNotEmpty()) {
                            if (owner.pin == pinSaved) {
                                Analytics.instance.logEvent(34, 42)
                                screen.getViewModel().onAuthResult(true, true)
                            } else {
                                owner.failCount++
                                if (owner.failCount < 3) {
                                    Toast.makeText(screen, R.string.text_pin_incorrect, Toast.LENGTH_SHORT).show()
                                    owner.pin = ""
                                    owner.binding.displayText.text = owner.getString(R.string.text_add_pin)
                                    Analytics.instance.logEvent(34, 43)
                                } else {
                                    WhoRUApp.userPresentPending = false
                                    screen.getViewModel().onAuthResult(true, false)
                                    Analytics.instance.logEvent(34, 44)
                                }
                            }
                        } else {
                            Log.e(LogTags.tagOf(owner), "[BalCheckPinNewFragment] Error not saved PIN")
                            Analytics.instance.logError(34, 1)
                        }
                    }

                    else -> {
                        // Any other mode value, including 0, falls back to the fragment's own
                        // check against an AppLockScreen host.
                        owner.resultBioOff2()
                    }
                }
            }

            else -> {
                if (c1_2.d) AppPreferences.logWithCount(view!!.id, "[BalCheckPinNewFragment] btnListener:: it.id = ", LogTags.tagOf(owner))
                // view must be non-null here, or `!!` throws. The key is matched by view id
                // against the ten digit buttons, and any other id yields an empty string.
                val num: String = when (view!!.id) {
                    owner.binding.btn1.id -> "1"
                    owner.binding.btn2.id -> "2"
                    owner.binding.btn3.id -> "3"
                    owner.binding.btn4.id -> "4"
                    owner.binding.btn5.id -> "5"
                    owner.binding.btn6.id -> "6"
                    owner.binding.btn7.id -> "7"
                    owner.binding.btn8.id -> "8"
                    owner.binding.btn9.id -> "9"
                    owner.binding.btn0.id -> "0"
                    else -> {
                        if (c1_2.d) Log.d(LogTags.tagOf(owner), "[BalCheckPinNewFragment] else::")
                        ""
                    }
                }

                if (num.isNotEmpty()) {
                    // Entry is capped at 8 digits: with 8 already entered, further digits are
                    // ignored and the display is left as it is.
                    if (owner.pin.length >= 8) {
                        if (c1_2.d) AppPreferences.logWithCount(owner.pin.length, "[BalCheckPinNewFragment] btnListener:: Need Toast !! mPIN.length = ", LogTags.tagOf(owner))
                    } else {
                        // On the first digit the display still shows the prompt text, so it is
                        // cleared before the first "*" is appended.
                        if (owner.pin.isEmpty()) {
                            owner.binding.displayText.text = ""
                        }
                        owner.pin = owner.pin + num
                        if (c1_2.d) AppPreferences.logWithCount(owner.pin.length, "[BalCheckPinNewFragment] btnListener:: mPIN.length = ", LogTags.tagOf(owner))
                        owner.binding.displayText.append("*")
                    }
                }
            }
        }
    }
}
