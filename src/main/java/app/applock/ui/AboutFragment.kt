/*
 * Builds a text panel screen with three tappable links and a version label. One link opens a fixed
 * web address through an ACTION_VIEW intent, and the other two start CommonWebViewActivity with an
 * "extra_webview_type" extra that names the document.
 */
package app.applock.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseFragment
import app.handlers.BindingFactory
import app.ui.binding.TextPanelBinding
import app.util.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.view.webview.CommonWebViewActivity

class AboutFragment : BaseFragment(28) {
    val logTag: String = LogTags.tag(this)
    /**
     * Lazy, so BindingFactory builds the binding on first access and it is reused afterwards; the
     * getter's cast assumes the factory yields a TextPanelBinding.
     */
    val bindingLazy = lazy(BindingFactory(this, 8))

    val binding: TextPanelBinding
        get() = bindingLazy.value as TextPanelBinding

    override fun s(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        Log.d(logTag, "OnCreateView")
        (f() as MainActivity).setBackgroundForState(1)

        // The host activity must be a MainActivity, or the cast inside the click handler throws
        // ClassCastException on tap.
        LogTags.setOnClick(binding.whorulink) { _ ->
            (f() as MainActivity).startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.app-home.example")
                )
            )
        }

        LogTags.setOnClick(binding.termsandcondtions) { _ ->
            val intent = Intent(h(), CommonWebViewActivity::class.java)
            // The extra value is passed exactly as spelled, so renaming it here changes what the
            // receiving activity gets.
            intent.putExtra(
                "extra_webview_type",
                "termsandcondtions"
            )
            P(intent)
        }
        LogTags.setOnClick(binding.privacypolicy) { _ ->
            val intent: Intent = Intent(h(), CommonWebViewActivity::class.java)
            intent.putExtra(
                "extra_webview_type",
                "privacypolicy"
            )
            P(intent)
        }

        // The localized prefix is joined with fixed version text, so the label does not follow the
        // build's version.
        binding.detailText.setText(m(R.string.aboutwhoru_version) + " 3.3.7")

        return binding.rootFrame
    }
}
