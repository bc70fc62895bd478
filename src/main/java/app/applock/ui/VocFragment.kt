/*
 * Shows the customer inquiry form and wires its send button to ViewActionHandler with index 1. The
 * debug log line prints only when the c1_2 flag is set.
 */
package app.applock.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseFragment
import app.handlers.BindingFactory
import app.handlers.ViewActionHandler
import app.ui.binding.AbstractInquiryBinding as VoiceOfCustomerBinding
import app.util.LogTags
import com.google.android.gms.internal.measurement.c1_2
import net.sylelin.whoru.MainActivity

/**
 * Built lazily by BindingFactory and cast to the aliased inquiry binding on first access.
 */
class VocFragment : BaseFragment(26) {
    val bindingLazy = lazy(BindingFactory(this, 16))

    val binding: VoiceOfCustomerBinding
        get() = bindingLazy.value as VoiceOfCustomerBinding

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        if (c1_2.d) Log.d(
            LogTags.tag(this),
            "VoiceOfCustomer Fragment OnCreateView"
        )
        // The host must be a MainActivity, or this cast throws.
        val activity = f() as MainActivity
        activity.setBackgroundForState(3)

        LogTags.setOnClick(binding.btnMessageSend, ViewActionHandler(this, 1))

        // The form's contentRoot is what this screen returns as its view.
        return binding.contentRoot
    }
}
