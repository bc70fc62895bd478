/*
 * Shows the PIN confirm screen. It builds its view binding once, lazily, and hands all input
 * handling to `CreatePinTwoClickListener`. The listener reads and writes `pinInput` and the
 * binding directly, so this fragment mostly owns state. `onCreateView` wires the digit keys and
 * `btnNext` to one shared listener in key mode, `imgBtnBack` to backspace mode and `btnHidden` to
 * save mode. `goToSettings` is called by the listener after a successful save and relaunches the
 * main activity variant in a fresh task.
 */
package app.applock.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.app.core.base.BaseFragment
import app.core.base.LogTags
import app.data.PreferenceStore
import app.ui.binding.ButtonGridSecondaryBinding
import net.sylelin.whoru.CreatePIN
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.MainActivityfake
import net.sylelin.whoru.R

class CreatePinTwoFragment : BaseFragment(13) {

    val TAG = LogTags.tagOf(this)
    val binding by lazy {
        // The layout is inflated without a parent and only on first access of `binding`, so every
        // later `onCreateView` returns the same root view.
        val view = layoutInflater.inflate(R.layout.fragment_create_pin_two, null, false)
        // The first view missing from the layout fails the whole binding
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btn0 = findRequired<AppCompatButton>(R.id.btn0)
        val btn1 = findRequired<AppCompatButton>(R.id.btn1)
        val btn2 = findRequired<AppCompatButton>(R.id.btn2)
        val btn3 = findRequired<AppCompatButton>(R.id.btn3)
        val btn4 = findRequired<AppCompatButton>(R.id.btn4)
        val btn5 = findRequired<AppCompatButton>(R.id.btn5)
        val btn6 = findRequired<AppCompatButton>(R.id.btn6)
        val btn7 = findRequired<AppCompatButton>(R.id.btn7)
        val btn8 = findRequired<AppCompatButton>(R.id.btn8)
        val btn9 = findRequired<AppCompatButton>(R.id.btn9)
        // `btnBack` is checked for presence only; the binding does not keep it.
        findRequired<AppCompatButton>(R.id.btnBack)
        val btnHidden = findRequired<ImageButton>(R.id.btnHidden)
        val btnNext = findRequired<AppCompatButton>(R.id.btnNext)
        val imgBtnBack = findRequired<ImageButton>(R.id.imgBtnBack)
        val textAddPinNumber = findRequired<TextView>(R.id.textAddPinNumber)
        val textPasswordNumber = findRequired<TextView>(R.id.textPasswordNumber)
        // The root of the layout must be a `FrameLayout`, or this cast throws when `binding` is
        // first used.
        ButtonGridSecondaryBinding(
            view as FrameLayout, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
            btnHidden, btnNext, imgBtnBack, textAddPinNumber, textPasswordNumber
        )
    }
    /**
     * Holds the digits typed on this screen; it starts empty for each new fragment instance.
     */
    var pinInput = ""
    val toastDuration = Toast.LENGTH_LONG
    /**
     * Mode 2 falls into the listener's digit branch.
     */
    val buttonListener = CreatePinTwoClickListener(this, 2)

    fun goToSettings() {
        Log.d(TAG, "goto Settings")
        var intent: Intent? = null
        (activity as CreatePIN).apply {
            // The stored flag defaults to false when absent, which picks `MainActivity`.
            if (PreferenceStore(16).get(false, "settings_fake_calculator") as Boolean) {
                intent = Intent(this, MainActivityfake::class.java)
            } else {
                intent = Intent(this, MainActivity::class.java)
            }
            // Clearing the task removes the PIN screens, so Back cannot return to them.
            intent!!.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent!!.putExtra("extra_subauth_fragment", true)
            // If no activity resolves, the method only logs and the user stays on this screen.
            if (intent!!.resolveActivity(this.packageManager) != null) {
                this@CreatePinTwoFragment.startActivity(intent!!)
                // Passing 0 for both animations makes the switch happen without a transition.
                this.overridePendingTransition(0, 0)
            } else {
                Log.d(TAG, "ActivityNotFoundException")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Save starts disabled; the listener enables it at four digits.
        binding.btnHidden.isEnabled = false
        arrayOf(
            binding.btn1,
            binding.btn2,
            binding.btn3,
            binding.btn4,
            binding.btn5,
            binding.btn6,
            binding.btn7,
            binding.btn8,
            binding.btn9,
            binding.btn0,
            binding.btnNext
        ).forEach { button -> button.setOnClickListener(buttonListener) }

        binding.imgBtnBack.setOnClickListener(CreatePinTwoClickListener(this, 0))
        binding.btnHidden.setOnClickListener(CreatePinTwoClickListener(this, 1))

        return binding.root
    }
}
