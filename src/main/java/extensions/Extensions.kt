package extensions

import android.view.View
import app.util.LogTags

/** The log tag of an object (app.util.LogTags.tag) and the debounced click helper, in Kotlin form. */
val Any.TAG: String
    get() = LogTags.tag(this)

fun Any.tag(): String = LogTags.tag(this)

fun View.onClick(action: (View) -> Any?) = LogTags.setOnClick(this, action)

fun setOnClickAction(view: View, action: (View) -> Any?) = LogTags.setOnClickAction(view, action)
