// stands in for a library internal (the search view state) that TextChangeWatcher's library case references; does nothing
package app.applock.ui

import android.view.View
import android.widget.EditText

class SearchView(val i0: EditText, val n0: View, val p0: View) {
    var O0: CharSequence? = null
    var N0 = false
    var G0 = false
    fun x(hasText: Boolean) {}
    fun t() {}
    fun w() {}
}
