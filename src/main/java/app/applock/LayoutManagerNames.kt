package app.applock

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

// LinearLayoutManager members under the short names the vault item handlers call.

/** findFirstVisibleItemPosition. */
internal fun LinearLayoutManager.J0(): Int = findFirstVisibleItemPosition()

/** getChildCount. */
internal fun LinearLayoutManager.v(): Int = childCount

/**
 * The first child in [fromIndex, toIndex) that is (completely, when completelyVisible) visible;
 * with acceptPartiallyVisible, a partly visible one when none is.
 */
internal fun LinearLayoutManager.M0(
    fromIndex: Int,
    toIndex: Int,
    completelyVisible: Boolean,
    acceptPartiallyVisible: Boolean
): View? {
    val step = if (toIndex > fromIndex) 1 else -1
    var partial: View? = null
    var i = fromIndex
    while (i != toIndex) {
        val child = getChildAt(i)
        if (child != null) {
            if (isViewPartiallyVisible(child, completelyVisible, false)) {
                return child
            }
            if (acceptPartiallyVisible && partial == null && isViewPartiallyVisible(child, false, false)) {
                partial = child
            }
        }
        i += step
    }
    return partial
}
