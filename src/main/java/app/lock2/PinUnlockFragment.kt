/*
 * Hosts the PIN keypad: it binds each button to a PinKeypadListener and keeps the typed pin and
 * the miss count that those listeners change. resultBioOff2 runs the PIN check for the default
 * mode, where the host is an AppLockScreen. It matches the stored PIN against pin, and on the
 * third miss it reports a failed onAuthResult.
 */
package app.lock2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.handlers.AppPreferences
import app.ui.binding.KeypadBinding
import app.util.LogTags
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen

class PinUnlockFragment : Fragment() {
    val binding: KeypadBinding by lazy { app.vault.ui.VaultViewBindingFactory(this, 3).invoke() as KeypadBinding }

    /**
     * Digits typed so far, at most 8 long, with its display mirrored as one "*" per digit.
     */
    var pin: String = ""

    /**
     * Shared by every confirm path, so misses add up whichever auth mode is active.
     */
    var failCount: Int = 0

    /**
     * Kind 2 makes the listener take its digit branch, so this one instance serves all ten digit
     * buttons.
     */
    private val keypadListener = PinKeypadListener(this, 2)

    fun resultBioOff2() {
        Log.d(LogTags.tagOf(this), "[BalCheckPinNewFragment] resultBioOff():: ")
        // The host activity must be an AppLockScreen here, or the cast throws ClassCastException.
        val screen = activity as AppLockScreen
        val pinSaved = AppPreferences.read("app_state_sub_auth_pin", "") as String

        // An empty stored PIN is logged as an error and leaves failCount alone.
        if (pinSaved.isNotEmpty()) {
            if (pin == pinSaved) {
                Analytics.instance.logEvent(34, 42)
                screen.viewModel.onAuthResult(true, true)
            } else {
                // Misses 1 and 2 reset pin and the display to the prompt; miss 3 clears
                // userPresentPending and reports failure.
                failCount++
                if (failCount < 3) {
                    Toast.makeText(screen, R.string.text_pin_incorrect, Toast.LENGTH_SHORT).show()
                    pin = ""
                    binding.displayText.text = getString(R.string.text_add_pin)
                    Analytics.instance.logEvent(34, 43)
                } else {
                    WhoRUApp.userPresentPending = false
                    screen.viewModel.onAuthResult(true, false)
                    Analytics.instance.logEvent(34, 44)
                }
            }
        } else {
            Log.e(LogTags.tagOf(this), "[BalCheckPinNewFragment] Error not saved PIN")
            Analytics.instance.logError(34, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        for (button in arrayListOf<Button>(
                binding.btn1,
                binding.btn2,
                binding.btn3,
                binding.btn4,
                binding.btn5,
                binding.btn6,
                binding.btn7,
                binding.btn8,
                binding.btn9,
                binding.btn0
            )) {
            button.setOnClickListener(keypadListener)
        }

        // Back and confirm each get their own listener, built with kind 0 and kind 1.
        binding
            .backImageButton
            .setOnClickListener(
                PinKeypadListener(
                    this,
                    0
                )
            )

        binding.confirmImageButton.setOnClickListener(
            PinKeypadListener(
                this,
                1
            )
        )

        return binding.root
    }
}
