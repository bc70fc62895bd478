/*
 * Handles taps on the first PIN-entry screen, where one class serves three roles picked by `mode`:
 * 0 deletes the last digit, 1 moves on to the confirm screen, and any other value treats the
 * tapped view as a digit key. All state lives in the fragment: `pinText` holds the digits and
 * `textPasswordNumber` shows one `*` per digit, so both are changed together. `btnHidden` is
 * enabled only while at least four digits are entered. Moving on copies `pinText` into the
 * `CreatePIN` activity's `pinValue`, which the confirm screen compares against.
 */
package app.applock.ui

import android.util.Log
import android.view.View
import net.sylelin.whoru.CreatePIN
import net.sylelin.whoru.R

class CreatePinClickListener(
    private val fragment: CreatePatternFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> { // imgBtnBack
                Log.d(fragment.logTag, "[CreatePIN] imgBtnBack::")
                // When the PIN is already empty, backspace leaves it empty and clears the mask
                // below, so repeated taps cannot go negative.
                if (fragment.pinText.isNotEmpty()) {
                    if (fragment.pinText.isNotEmpty()) {
                        fragment.pinText = fragment.pinText.substring(0, fragment.pinText.length -1);
                    }
                } else {
                    fragment.pinText = ""
                }
                if (fragment.pinText.isEmpty()) fragment.binding.textAddPinNumber.visibility = View.VISIBLE
                if (fragment.pinText.isNotEmpty()) {
                    Log.d(fragment.logTag, "[CreatePIN] imgBtnBack::mPIN.length = ${fragment.pinText.length}")
                    val text = fragment.binding.textPasswordNumber.text;
                    // The mask is cut by one character to match `pinText`, e.g. "1234"/"****"
                    // becomes "123"/"***"; this relies on the mask holding exactly one `*` per
                    // digit.
                    fragment.binding.textPasswordNumber.text = text.subSequence(0, text.length - 1).toString();
                } else {
                    fragment.binding.textPasswordNumber.text = ""
                    Log.d(fragment.logTag, "[CreatePIN] imgBtnBack:: need Toast !! mPIN.length = ${fragment.pinText.length}")
                }
                // Going from four digits to three disables `btnHidden` again.
                if (fragment.pinText.length < 4) fragment.binding.btnHidden.isEnabled = false
            }
            1 -> { // onNextPregment
                // Fewer than four digits does nothing, even if this listener is reached while the
                // button is enabled.
                if (fragment.pinText.length >= 4) {
                    Log.d(fragment.logTag, "[CreatePIN] onNextPregment:: move to next.")
                    (fragment.activity as CreatePIN).apply {
                        Log.d(this.logTag, "[CreatePIN] inputPassword:: length = " + fragment.pinText.length)
                        // The confirm screen reads this value, so it must be set before the
                        // fragment is swapped.
                        this.pinValue = fragment.pinText
                        Log.d(this.logTag, "[CreatePIN] changeTwoFragment::")
                        val fragmentManager = this.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        val newFragment = CreatePinTwoFragment()
                        fragmentTransaction.replace(R.id.centerView, newFragment)
                        // `commit` schedules the replacement of `centerView`; the new fragment
                        // starts with its own empty input.
                        fragmentTransaction.commit()
                    }
                }
            }
            else -> { // btnListener
                Log.d(fragment.logTag, "[CreatePIN] btnListener:: it.id = ${view.id}")
                // A view whose id matches none of the ten digit buttons maps to -1, and nothing is
                // appended.
                val number = when(view.id) {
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
                    else->{ Log.d(fragment.logTag, "[CreatePIN] else::"); -1 }
                }
                Log.d(fragment.logTag, "[CreatePIN] btnListener:: it.id = " + number.toString())

                if (number != -1) {
                    // The PIN is capped at eight digits; a ninth tap is only logged and changes
                    // neither the text nor the mask.
                    if (fragment.pinText.length >= 8) {
                        Log.d(
                            fragment.logTag,
                            "[CreatePIN] btnListener:: Need Toast !! mPIN.length = ${fragment.pinText.length}")
                    } else {
                        fragment.pinText = fragment.pinText + number.toString()
                        Log.d(fragment.logTag, "[CreatePIN] btnListener:: mPIN.length = ${fragment.pinText.length}")
                        fragment.binding.textPasswordNumber.append("*")
                        if (fragment.pinText.isNotEmpty()) fragment.binding.textAddPinNumber.visibility = View.GONE
                        // The fourth digit enables `btnHidden`, e.g. "123" plus "4" gives length
                        // 4.
                        if (fragment.pinText.length >= 4){ fragment.binding.btnHidden.isEnabled = true }
                    }
                }
            }
        }
    }
}
