/*
 * Checks a drawn unlock pattern against a stored one and reports the result to the AuthViewModel
 * held in the host activity's store. onCreateView attaches a PatternUnlockListener to the pattern
 * view, and _checkPattern compares enteredPattern with the value returned by Ah(9).D(), counting
 * misses until the third one ends the attempt.
 */
package app.lock2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.prefs.PatternUnlockListener
import app.ui.binding.PatternLockBinding
import app.util.LogTags
import com.google.android.gms.internal.ads.Ah
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import app.biometric.verify.AuthViewModel

class PatternUnlockFragment : Fragment() {
    private val binding by lazy { app.vault.ui.VaultViewBindingFactory(this, 2).invoke() as PatternLockBinding }

    /**
     * Counts wrong patterns for the life of this fragment instance; a missing stored value does
     * not add to it.
     */
    var failCount: Int = 0

    // Pattern drawn by the user, compared against the saved one
    var enteredPattern = ArrayList<Int>()

    fun _checkPattern(): Boolean {
        // Every lock screen that hosts this fragment keeps its AuthViewModel in its own store.
        val viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]

        val savedPattern = Ah(9).D()

        // An empty stored value is logged as an error and returns false at once, leaving failCount
        // and the view model untouched.
        if (savedPattern.isNotEmpty()) {
            if (savedPattern == enteredPattern) {
                // The second argument is true on a match and false on lockout.
                viewModel.onAuthResult(false, true)
                Analytics.instance.logEvent(35, 45)
                return true
            }
        } else {
            Log.e(LogTags.tagOf(this), "[BalCheckPatternFragment]resultBioOff(): not exist saved pattern")
            Analytics.instance.logError(35, 2)
            return false
        }

        failCount++

        if (failCount < 3) {
            Toast.makeText(context, R.string.text_pattern_incorrect, Toast.LENGTH_SHORT).show()
            Analytics.instance.logEvent(35, 46)
        } else {
            WhoRUApp.userPresentPending = false
            viewModel.onAuthResult(false, false)
            Analytics.instance.logEvent(35, 47)
        }

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(LogTags.tagOf(this), "[BalCheckPatternFragment] onCreate start  ")

        binding.patternView.setOnPatternListener(PatternUnlockListener(this, 25))

        return binding.rootFrame
    }
}
