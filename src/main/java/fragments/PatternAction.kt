package fragments

import android.util.Log
import app.applock.ui.PatternSetupFragment
import net.sylelin.whoru.CreatePatten
import net.sylelin.whoru.R

/**
 * The pattern-mismatch dialog's confirm action (kind 1): the pattern is entered again from its
 * first step, the way the PIN flow's mismatch dialog restarts its keypad.
 */
class PatternAction(private val fragment: PatternSetupFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity as CreatePatten
        Log.d(activity.logTag, "[CreatePatten] changeOneFragment::")
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.centerView, PatternSetupFragment())
            .commit()
    }
}
