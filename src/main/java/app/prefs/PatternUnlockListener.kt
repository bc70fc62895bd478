package app.prefs

import app.lock2.PatternUnlockFragment
import com.itsxtt.patternlock.PatternLockView

/**
 * Pattern listener of the unlock fragment (kind 25): a finished pattern is handed to the fragment,
 * which compares it with the stored one; the result tells the view to show it as right or wrong.
 */
class PatternUnlockListener(private val owner: Any, private val kind: Int) : PatternLockView.OnPatternListener {
    override fun onComplete(ids: ArrayList<Int>): Boolean {
        val fragment = owner as PatternUnlockFragment
        fragment.enteredPattern = ids
        return fragment._checkPattern()
    }
}
