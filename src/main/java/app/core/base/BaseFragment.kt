package app.core.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Base of the main screen's tab fragments. screenId names the screen in analytics events.
 * The subclasses were written against Fragment's shortened member names: s() builds the view
 * (onCreateView), y() runs on resume, x() on pause and t() on destroy; f(), h(), l(), L(), m(),
 * O(), P() and S() are getActivity, getContext, getResources, requireContext,
 * getString, setArguments, startActivity and requireActivity.
 */
open class BaseFragment(@JvmField val screenId: Int = 0) : Fragment() {

    /** Set by t() overrides where the original set Fragment's called-super flag; onDestroy calls super itself. */
    @JvmField
    var s0: Boolean = false

    /** The fragment's view once created (getView). */
    val u0: View?
        get() = view

    open fun s(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        s(inflater, container)

    open fun y() {}

    override fun onResume() {
        super.onResume()
        y()
    }

    open fun x() {}

    override fun onPause() {
        super.onPause()
        x()
    }

    open fun t() {}

    override fun onDestroy() {
        super.onDestroy()
        t()
    }

    fun f(): FragmentActivity? = activity

    fun h(): Context? = context

    fun l(): Resources = resources

    fun L(): Context = requireContext()

    fun m(resId: Int): String = getString(resId)

    fun O(args: Bundle?) {
        arguments = args
    }

    fun P(intent: Intent) = startActivity(intent)

    fun S(): FragmentActivity = requireActivity()
}
