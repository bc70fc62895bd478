// stands in for a library internal (the text field layout state) that TextChangeWatcher's library case references; does nothing
package app.applock.ui

import android.text.Editable

class TextInputLayout {
    var n1 = false
    var d0 = false
    var l0_3 = false
    fun t(animate: Boolean, force: Boolean) {}
    fun n(text: Editable?) {}
    fun u(text: Editable?) {}
}
