/*
 * Handles taps on the PIN confirm screen, using the same three modes as the first-entry listener:
 * 0 deletes the last digit, 1 checks and saves, and any other value is a digit key. `pinInput` on
 * the fragment and its `*` mask are kept in step, within the same range of four to eight digits.
 * Saving compares `pinInput` with the `pinValue` that the first screen stored on the `CreatePIN`
 * activity. On a match it writes the PIN to preferences and then either returns to settings or
 * posts a delayed task. On a mismatch it shows a dialog whose confirm action restarts entry at the
 * first screen.
 */
package app.applock.ui

import android.os.Handler
import android.util.Log
import android.view.View
import app.analytics.Analytics
import app.data.PreferenceStore
import app.handlers.DialogActionRunnable
import app.handlers.RunnableTask
import app.popup.CustomDialog
import android.widget.Toast
import net.sylelin.whoru.CreatePIN
import net.sylelin.whoru.R

class CreatePinTwoClickListener(
    private val fragment: CreatePinTwoFragment,
    private val mode: Int,
) :View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> { // imgBtnBack
                Log.d(fragment.TAG, "[CreatePinTwoFragment] imgBtnBack::")
                // An empty input stays empty and the mask is cleared, so repeated backspace is
                // harmless.
                if (fragment.pinInput.isNotEmpty()) {
                    if (fragment.pinInput.isNotEmpty()) fragment.pinInput = fragment.pinInput.substring(0, fragment.pinInput.length - 1);
                } else {
                    fragment.pinInput = ""
                }
                if (fragment.pinInput.isEmpty()) fragment.binding.textAddPinNumber.visibility = View.VISIBLE
                if (fragment.pinInput.isNotEmpty()) {
                    Log.d(fragment.TAG, "[CreatePinTwoFragment] imgBtnBack::mPIN.length = ${fragment.pinInput.length}")
                    val text = fragment.binding.textPasswordNumber.text;
                    // The mask loses one `*` to match the digit just removed, e.g. "5678"/"****"
                    // becomes "567"/"***".
                    fragment.binding.textPasswordNumber.text = text.subSequence(0, text.length - 1).toString();
                } else {
                    fragment.binding.textPasswordNumber.text = "";
                    Log.d(fragment.TAG, "[CreatePinTwoFragment] imgBtnBack:: need Toast !! mPIN.length = ${fragment.pinInput.length}")
                }
                if (fragment.pinInput.length < 4) fragment.binding.btnHidden.isEnabled = false
            }
            1 -> { // saveAndFinish
                // Fewer than four digits makes save do nothing.
                if (fragment.pinInput.length >= 4) {
                    (fragment.activity as CreatePIN).let {
                        // An empty `pinValue` means the first screen stored nothing, and this
                        // branch is skipped without any message.
                        if (it.pinValue.isNotEmpty()) {
                            // This is an exact string comparison, so "1234" and "01234" do not
                            // match.
                            if (it.pinValue == fragment.pinInput) {
                                Log.d(fragment.TAG, "[CreatePinTwoFragment] saveAndFinish:: saved PIN.")
                                Analytics.tracker.track(fragment.screenId, 10)
                                // The PIN is stored as entered, and the second write sets the
                                // selected sub-auth value to 0.
                                PreferenceStore(16).put(fragment.pinInput, "app_state_sub_auth_pin")
                                PreferenceStore(16).put(0, "settings_selected_sub_auth")
                                Toast.makeText(fragment.requireActivity(), R.string.text_registered_pin, fragment.toastDuration).show()
                                // `returnToSettings` on the activity decides between relaunching
                                // the main screen now and running the posted task after 2000 ms.
                                if (it.returnToSettings) {
                                    fragment.goToSettings()
                                } else {
                                    Handler().postDelayed(RunnableTask(fragment, 4), 2000)
                                }
                            } else {
                                Analytics.tracker.track(fragment.screenId, 11)
                                Log.d(fragment.TAG, "[CreatePinTwoFragment] saveAndFinish:: saved fail.")
                                // The dialog tag passed to `show` matches the name given here.
                                CustomDialog("pin_not_match").apply {
                                    // Confirming swaps `centerView` back to a new
                                    // `CreatePatternFragment`, so the user enters both PINs again
                                    // from empty.
                                    this.onConfirmListener = {
                                        (fragment.activity as CreatePIN).apply {
                                            Log.d(this.logTag, "[CreatePIN] changeOneFragment::")
                                            val fragmentManager = this.supportFragmentManager
                                            val fragmentTransaction = fragmentManager.beginTransaction()
                                            val newFragment = CreatePatternFragment()
                                            fragmentTransaction.replace(R.id.centerView, newFragment)
                                            fragmentTransaction.commit()
                                        }
                                    }
                                    this.onCancelListener = DialogActionRunnable(it, fragment, 2)
                                }.show(fragment.parentFragmentManager, "pin_not_match")
                            }
                        }
                    }
                }
            }
            else -> { // btnListener
                Log.d(fragment.TAG, "[CreatePinTwoFragment] btnListener:: it.id = ${view.id}")
                // Any view whose id matches none of the ten digit buttons maps to -1, and no digit
                // is added.
                val number = when(view.id){
                    fragment.binding.btn1.id->1
                    fragment.binding.btn2.id->2
                    fragment.binding.btn3.id->3
                    fragment.binding.btn4.id->4
                    fragment.binding.btn5.id->5
                    fragment.binding.btn6.id->6
                    fragment.binding.btn7.id->7
                    fragment.binding.btn8.id->8
                    fragment.binding.btn9.id->9
                    fragment.binding.btn0.id->0
                    else->{ Log.d(fragment.TAG, "[CreatePinTwoFragment] else::"); -1 }
                }
                Log.d(fragment.TAG, "[CreatePinTwoFragment] btnListener:: it.id = " + number.toString())

                if (number != -1) {
                    // At eight digits further taps are only logged.
                    if (fragment.pinInput.length >= 8){
                        Log.d(
                            fragment.TAG,
                            "[CreatePinTwoFragment] btnListener:: Need Toast !! mPIN.length = ${fragment.pinInput.length}")
                    } else {
                        fragment.pinInput = fragment.pinInput + number.toString()
                        Log.d(fragment.TAG, "[CreatePinTwoFragment] btnListener:: mPIN.length = ${fragment.pinInput.length}")
                        fragment.binding.textPasswordNumber.append("*")
                        // A digit was just appended, so `pinInput` is not empty here and the hint
                        // is hidden.
                        if (fragment.pinInput.isEmpty()) {
                             fragment.binding.textAddPinNumber.visibility = View.VISIBLE
                        } else {
                             fragment.binding.textAddPinNumber.visibility = View.GONE
                        }
                    }
                }
                // This runs after every key tap, including capped or unmatched ones, and only ever
                // enables the button once four or more digits exist.
                if (fragment.pinInput.length >= 4) fragment.binding.btnHidden.isEnabled = true
            }
        }
    }
}
