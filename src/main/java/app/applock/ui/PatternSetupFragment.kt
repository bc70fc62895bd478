/*
 * Hosts the pattern drawing view inside a CreatePatten activity and hands pattern input to a
 * TaggedHandler built with this fragment. goToSettings leaves for the main screen, choosing the
 * real or the calculator-style main activity from a stored flag.
 */
package app.applock.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseFragment
import app.gateway.TaggedHandler
import app.prefs.PreferenceStore
import app.ui.binding.PatternLockPanelBinding
import net.sylelin.whoru.CreatePatten
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.MainActivityfake

class PatternSetupFragment : BaseFragment(11) {
    var inputPattern: ArrayList<Int> = ArrayList()
    val logTag = "WRULog"
    /**
     * The binding comes from PatternFragmentLambda and is cast to PatternLockPanelBinding on
     * access.
     */
    val bindingLazy = lazy(PatternFragmentLambda(this, 0))
    val clearDelayMs = 3000 // → 3초
    var isPatternActive: Boolean = false

    val binding: PatternLockPanelBinding
        get() = bindingLazy.value as PatternLockPanelBinding

    fun goToSettings() {
        Log.d(this.logTag, "goto Settings")

        // The host must be a CreatePatten, or this cast throws.
        val activity: Activity = f() as CreatePatten

        var mainActIntent: Intent
        mainActIntent = Intent(activity, MainActivity::class.java)

        // If the stored flag is true, MainActivityfake is launched; if it is missing or false,
        // MainActivity is launched.
        val isFake: Boolean = PreferenceStore(16).get(
            false,
            "settings_fake_calculator"
        ) as Boolean
        if (isFake) {
            mainActIntent = Intent(activity, MainActivityfake::class.java)
        }
        // CLEAR_TASK together with NEW_TASK empties the current task before the main screen
        // starts, so Back does not return to pattern setup.
        mainActIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainActIntent.putExtra("extra_subauth_fragment", true)
        P(mainActIntent)
        // Zero enter and exit animations make the screen change instant.
        activity.overridePendingTransition(0, 0)
    }

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d(this.logTag, "[CreatePatten] onCreateView " + isPatternActive)
        binding.patternView.setOnPatternListener(TaggedHandler(this, 20))

        return binding.rootFrame
    }
}
