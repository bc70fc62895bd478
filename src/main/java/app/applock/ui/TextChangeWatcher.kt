/*
 * Serves as one TextWatcher for four kinds of target, chosen by kind: 0 for the app-lock search
 * field, 1 for a dialog's input, 2 for a TextInputLayout and any other value for a SearchView. The
 * target is cast to the class that matches kind, so a mismatched pair throws ClassCastException on
 * the first edit. No kind does anything before a change. The SearchView kind acts in
 * onTextChanged, while the other three act in afterTextChanged.
 */
package app.applock.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import applock.AppLockItem
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sylelin.whoru.MainActivity
import app.popup.CustomDialog
import util.LogTags

class TextChangeWatcher(val target: Any, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0 -> {
                // AppLockFragment
            }

            1 -> {
                // CustomDialog
            }

            2 -> {
                // TextInputLayout
            }
            3 -> {
                // SearchView
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                // AppLockFragment
            }

            1 -> {
                // CustomDialog
            }

            2 -> {
                // TextInputLayout
            }
            else -> {
                // SearchView
                val searchView = target as SearchView
                // For the SearchView kind the text is read from the target, not from s, yet s must
                // still be non-null because s!! below throws otherwise.
                searchView.O0 = searchView.i0.text
                val isEmpty = TextUtils.isEmpty(searchView.O0)
                searchView.x(!isEmpty)
                var viewVisibility = View.GONE
                if (searchView.N0 && !searchView.G0 && isEmpty) {
                    searchView.n0.visibility = View.GONE
                    viewVisibility = View.VISIBLE
                }
                searchView.p0.visibility = viewVisibility
                searchView.t()
                searchView.w()
                s!!.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // AppLockFragment
                val listener1 = target as AppLockFragment
                Log.d(listener1.logTag, "[FragmentAppLock] afterTextChanged:: start Text:" + s)
                // Pull-to-refresh stays off while a query is present, so a refresh cannot reload
                // the full list over the search results.
                listener1.binding.refreshLayout.setEnabled(false)
                // Clearing the query turns refresh back on and reloads the whole list instead of
                // filtering.
                if (s != null && s.isEmpty()) {
                    listener1.binding.refreshLayout.setEnabled(true)
                    listener1.loadAppLockData()
                    return
                }
                Log.d(listener1.logTag, "[FragmentAppLock] searchListApp start::")
                val mainActivity = listener1.activity as MainActivity
                val filteredList = arrayListOf<AppLockItem>()
                val query = s?.toString() ?: ""
                // Matches are case-insensitive substrings, ordered by where the match starts. The
                // sort is stable, so equal positions keep allApps order. For the query "ca",
                // "Calendar" (index 0) comes before "Notecard" (index 4).
                val filteredListApp = listener1.allApps.filter { it.appName.contains(s.toString(), ignoreCase = true) }
                    .sortedWith(compareBy<AppLockItem> { it.appName.indexOf(query, ignoreCase = true) })
                Log.d(listener1.logTag, "[FragmentAppLock] searchListApp middle::$filteredListApp")
                val collator =
                    Collator.getInstance(mainActivity.resources.configuration.locales[0])
                listener1.allApps.sortedWith(Comparator { o1, o2 ->
                    collator.compare(
                        o1.appName,
                        o2.appName
                    )
                })
                filteredList.clear()
                filteredList.addAll(filteredListApp)
                // The filtered copy is passed to AppLockSearchCoroutine, which is launched on the
                // main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    AppLockSearchCoroutine(listener1, filteredList, null).invokeSuspend(Unit)
                }
            }

            1 -> {
                // CustomDialog
                val dialog = target as CustomDialog
                // The text is read from the dialog's input field rather than from s, so the check
                // follows the field's current content.
                val inputText = (dialog.binding!!.inputText as EditText).text
                Log.d(LogTags.tagOf(this), "[Dialog input] inputText : " + inputText)
                // The OK button is enabled only while the input holds at least one
                // character.
                if (inputText.isEmpty()) {
                    (dialog.binding!!.twoButtonYes as AppCompatButton).isEnabled = false
                } else {
                    (dialog.binding!!.twoButtonYes as AppCompatButton).isEnabled = true
                }
            }

            2 -> {
                // TextInputLayout
                val textInputLayout = target as TextInputLayout
                // Passes the edit on to the TextInputLayout target; each of the two later calls
                // runs only when its guard field is true.
                textInputLayout.t(!textInputLayout.n1, false)
                if (textInputLayout.d0) {
                    textInputLayout.n(s)
                }
                if (textInputLayout.l0_3) {
                    textInputLayout.u(s)
                }
            }
        }
    }
}
