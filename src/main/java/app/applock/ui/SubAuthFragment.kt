/*
 * Shows a two-choice picker between pattern and PIN. The stored "settings_selected_sub_auth" value
 * decides which image looks selected: 1 means pattern, anything else means PIN. Taps go to
 * PatternPinClickListener. gotoIntent opens CreatePatten or CreatePIN with "extra_from_setting"
 * set.
 */
package app.applock.ui

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseFragment
import app.handlers.BindingFactory
import app.prefs.PreferenceStore
import app.ui.binding.TwoImageBinding
import app.util.LogTags
import net.sylelin.whoru.CreatePIN
import net.sylelin.whoru.CreatePatten
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

class SubAuthFragment : BaseFragment() {
    @JvmField val logTag: String = LogTags.tag(this)
    val bindingLazy = lazy(BindingFactory(this, 14))

    val binding: TwoImageBinding
        get() = bindingLazy.value as TwoImageBinding

    /**
     * Matches against localized string resources, so callers must pass the exact text for the
     * current locale; any other value starts nothing.
     */
    fun gotoIntent(type: String) {
        Log.d(logTag, "gotoIntent:: $type")
        val activity = f() as MainActivity
        Log.d(LogTags.tag(activity), "[frameMenuTabLog] gotoIntent :: $type ")

        // Both branches put the same extra and suppress the transition animation.
        if (type == activity.getString(R.string.text_pattern)) {
            val intent = Intent(activity, CreatePatten::class.java)
            intent.putExtra("extra_from_setting", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        } else if (type == activity.getString(R.string.text_pin)) {
            val intent = Intent(activity, CreatePIN::class.java)
            intent.putExtra("extra_from_setting", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        (f() as MainActivity).setBackgroundForState(1)

        // Only the selected image is set here, and the other keeps its layout image. Example: a
        // stored 1 marks the left pattern image while the right keeps its default.
        val iSelectedAuth = (PreferenceStore(16).get(0, "settings_selected_sub_auth") as Number).toInt()
        if (1 == iSelectedAuth) {
            // 패턴 인증 선택됨
            binding.imageLeft.setImageResource(R.drawable.sub_pattern_btn_selected_2x)
        } else {
            // PIN 인증 선택됨
            binding.imageRight.setImageResource(R.drawable.sub_pin_btn_selected_2x)
        }

        Log.d(logTag, "onCreate::")

        binding.imageLeft.setOnClickListener(PatternPinClickListener(this, 0))
        binding.imageRight.setOnClickListener(PatternPinClickListener(this, 1))

        return binding.rootFrame
    }

    override fun y() {
        s0 = true
        val activity = f() as MainActivity
        val iSelectedAuth = (PreferenceStore(16).get(0, "settings_selected_sub_auth") as Number).toInt()
        // Sets both images each time, so a selection changed elsewhere is drawn correctly when
        // this runs again.
        if (1 == iSelectedAuth) {
            // 패턴 인증 선택됨
            binding.imageLeft.setImageResource(R.drawable.sub_pattern_btn_selected_2x)
            binding.imageRight.setImageResource(R.drawable.sub_pin_btn_2x)
        } else {
            // PIN 인증 선택됨
            binding.imageLeft.setImageResource(R.drawable.sub_pattern_btn_2x)
            binding.imageRight.setImageResource(R.drawable.sub_pin_btn_selected_2x)
        }
    }
}
