/*
 * Shows the purchase state and hands the action button to ActionClickListener.
 * updateSubscriptionState2 runs both when the view is built and again in y. Each time it
 * recomputes the subtitle, the button's enabled state and the title from the host MainActivity's
 * adSkipped and pendingAction fields and from the stored paid-state preference.
 */
package app.applock.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseFragment
import app.handlers.ActionClickListener
import app.handlers.AppPreferences
import app.handlers.BindingFactory
import app.ui.binding.ButtonTextBinding
import app.util.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

class BillingFragment : BaseFragment(27) {
    val logTag: String = LogTags.tag(this)
    val bindingLazy = lazy(BindingFactory(this, 15))

    val binding: ButtonTextBinding
        get() = bindingLazy.value as ButtonTextBinding

    /**
     * Precedence: a true adSkipped disables the button whatever is stored. Otherwise the stored
     * Pro value disables it with a subscribing message. Any other value, including the default,
     * enables it with an empty subtitle.
     */
    fun updateSubscriptionState2() {
        val activity = f() as MainActivity
        AppPreferences.logInfo("[Billing] updateSubscriptionState()::mActivity.statePaidWaiting= " ,LogTags.tag(this),activity.adSkipped )
        if (activity.adSkipped) {
            binding.subtitleText.text = m(R.string.billing_process_pay)
            binding.actionButton.isEnabled = false
        } else {
            val whoruSubscribe =
                AppPreferences.get("app_state_whoru_paid", "WhoRU_None") as String
            if (whoruSubscribe == "WhoRU_Pro") {
                binding.subtitleText.text = m(R.string.purchase_subscribing)
                binding.actionButton.isEnabled = false
            } else {
                binding.subtitleText.text = ""
                binding.actionButton.isEnabled = true
            }
        }

        // A non-empty pendingAction becomes the title with a trailing space; an empty one falls
        // back to the price string resource.
        if (activity.pendingAction != "") {
            binding.titleText.text = activity.pendingAction + " "
        } else {
            Log.d(LogTags.tag(this), "[Billing] updateSubscriptionState()::not price")
            binding.titleText.text = m(R.string.billing_price)
        }
    }

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d(logTag, " onCreateView::")
        val activity = f() as MainActivity
        activity.setBackgroundForState(1)

        binding.actionButton.setOnClickListener(
            ActionClickListener(
                activity,
                1,
                this
            )
        )

        // Runs after the listener is attached, so the button's enabled state is already correct
        // when the view is returned.
        updateSubscriptionState2()
        return binding.rootFrame
    }

    override fun y() {
        super.y()
        Log.d(LogTags.tag(this), " onResume::")

        // Re-reads the activity fields and the preference here, so changes made after the view was
        // built are shown.
        updateSubscriptionState2()
    }
}
