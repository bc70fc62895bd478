package app.core.base

import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments (the vault sort dialog). */
open class BaseDialogFragment : DialogFragment()
