package app.lock2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.analytics.Analytics
import app.prefs.PatternUnlockListener
import app.ui.binding.PatternLockBinding
import app.util.LogTags
import com.google.android.gms.internal.ads.Ah
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen

class PatternUnlockFragment : Fragment() {
    private val binding by lazy { PatternLockBinding.inflate(layoutInflater) }

    var failCount: Int = 0

    // Pattern drawn by the user, compared against the saved one
    var enteredPattern = ArrayList<Int>()

    fun _checkPattern(): Boolean {
        val screen = activity as AppLockScreen

        val savedPattern = Ah(9).D()

        if (savedPattern.isNotEmpty()) {
            if (savedPattern == enteredPattern) {
                screen.viewModel.onAuthResult(false, true)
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
            screen.viewModel.onAuthResult(false, false)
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
