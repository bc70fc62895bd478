/*
 * Dispatches one callback type over seven numbered behaviours plus a fallback: reacting to a
 * face-authentication result on the calculator screen, validating and sending a customer inquiry,
 * completing a flow or a signal, creating a vault folder, closing the camera preview, formatting
 * collection elements and slicing text by a range. The constructor's kind fixes the branch for the
 * handler's lifetime, and invoke casts target and arg to whatever that branch expects, so pairing
 * a kind with the wrong target or argument fails with ClassCastException. Every branch returns
 * Unit except the two that produce strings, kind 6 and the fallback.
 */
package app.handlers

import app.biometric.verify.AuthResult

import app.ui.binding.CardTextBinding

import app.applock.ui.inquiryRequest
import app.applock.ui.VocFragment as VoiceOfCustomerFragment

import app.popup.DismissClickHandler
import app.popup.DismissListener
import app.handlers.ViewBindingGetter as PopupProvider

import heartbeat.VaultManager as VaultFileManager
import app.vault.ui.VaultFolderData
import app.vault.ui.VaultFolderFragment

import app.core.log.LogTags

import app.flow.FlowHolder
import app.prefs.SharedData
import app.sync.CompletionSignal

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.internal.ads.cb
import com.google.android.gms.internal.measurement.c1_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import net.sylelin.whoru.FakeCalculatorActivity
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.view.camera.TeldarenPreviewActivity

import org.json.JSONArray
import org.json.JSONObject

/**
 * Single-argument callback shared by several screens; [kind] selects the action run for [target].
 */
class ViewActionHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Each branch reads target and arg only after casting them; any kind outside 0 to 6 lands in
     * the range-slicing fallback at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val result = arg as AuthResult
                val activity = target as FakeCalculatorActivity
                Log.d(LogTags.tag(activity), "Fake ------------- observeVmArgs : $result")
                // Branches on the result's ordinal: 0 shows the face-certification popup to
                // non-Pro users or sets the one-time flag for Pro users, 1 and 2 set the flag and
                // restart into MainActivity, 3 only logs, and any other ordinal does nothing.
                when (result.ordinal) {
                    0 -> {
                        // The calculator's pending cancellation signal is cancelled first, before
                        // either the popup path or the flag path runs.
                        activity.cancellationSignal.cancel()
                        // Only a stored value other than "WhoRU_Pro" reaches the popup, and that
                        // path returns at its end without setting WhoRUApp.oneTimeChecked, which
                        // only the Pro path below does.
                        if ((SharedData(16).get("WhoRU_None", "app_state_whoru_paid") as String?) != "WhoRU_Pro") {
                            val titleText: String? = activity.getString(R.string.text_success_face_certification)
                            val bodyText: String? = activity.getString(R.string.text_success_face_certification_prompt_pro)
                            val view = activity.layoutInflater
                                .inflate(R.layout.popup_face_enrollmen_typ1, null, false)
                            // Tracks the view being looked up so a missing one can be reported
                            var missingId = R.id.ivBodyImg1
                            // The six views are required in a fixed order; each step moves
                            // missingId to the next ID before the lookup, so when any lookup
                            // yields null the exception at the bottom names exactly that view.
                            val ivBodyImg1: ImageView? = c1_2.k(view, R.id.ivBodyImg1)
                            if (ivBodyImg1 != null) {
                                missingId = R.id.ivTitleImg1
                                val ivTitleImg1: ImageView? = c1_2.k(view, R.id.ivTitleImg1)
                                if (ivTitleImg1 != null) {
                                    missingId = R.id.layoutBodyPart
                                    if (c1_2.k<ConstraintLayout>(view, R.id.layoutBodyPart) != null) {
                                        missingId = R.id.layoutTitlePart
                                        if (c1_2.k<ConstraintLayout>(view, R.id.layoutTitlePart) != null) {
                                            missingId = R.id.txBody1
                                            val txBody1: TextView? = c1_2.k(view, R.id.txBody1)
                                            if (txBody1 != null) {
                                                missingId = R.id.txTitle1
                                                val txTitle1: TextView? = c1_2.k(view, R.id.txTitle1)
                                                if (txTitle1 != null) {
                                                    // The inflated layout's root must be a CardView,
                                                    // otherwise this cast throws.
                                                    val root = view as CardView
                                                    val binding = CardTextBinding(root, ivBodyImg1, ivTitleImg1, txBody1, txTitle1)
                                                    val popup = cb()
                                                    // The binding is stored on popup before any provider
                                                    // is evaluated, and the root-view lazy is read at
                                                    // once to get the context the builder needs.
                                                    popup.a = binding
                                                    val rootView = lazy(PopupProvider(popup, 2))
                                                    val context: Context = (rootView.value as View).context
                                                    val builder = AlertDialog.Builder(context)
                                                    builder.setView(rootView.value as View)
                                                    // The builder, the close-button lazy and later the
                                                    // dialog are stored on popup and read back further
                                                    // down by cast, so each assignment has to come
                                                    // before its read.
                                                    popup.b = builder
                                                    val titleView = lazy(PopupProvider(popup, 6))
                                                    val closeButton = lazy(PopupProvider(popup, 4))
                                                    popup.c = closeButton
                                                    val bodyView = lazy(PopupProvider(popup, 5))
                                                    val titleImage = lazy(PopupProvider(popup, 3))
                                                    // A null title hides the title view instead of
                                                    // showing empty text; the body text below follows
                                                    // the same rule.
                                                    if (titleText == null) {
                                                        (titleView.value as TextView?)?.visibility = View.GONE
                                                    } else {
                                                        (titleView.value as TextView?)?.visibility = View.VISIBLE
                                                        (titleView.value as TextView?)?.text = titleText
                                                    }
                                                    (closeButton.value as ImageView?)?.visibility = View.VISIBLE
                                                    (closeButton.value as ImageView?)?.setImageResource(R.drawable.btn_circle_close_blue)
                                                    (titleImage.value as ImageView?)?.visibility = View.VISIBLE
                                                    (titleImage.value as ImageView?)?.setImageResource(R.drawable.ic_whoru_pro)
                                                    if (bodyText == null) {
                                                        (bodyView.value as TextView?)?.visibility = View.GONE
                                                    } else {
                                                        (bodyView.value as TextView?)?.visibility = View.VISIBLE
                                                        (bodyView.value as TextView?)?.text = bodyText
                                                    }
                                                    // Provider 0 together with popup becomes the close
                                                    // view's click handler, and provider 1 becomes the
                                                    // dismiss listener; the listener is set on the
                                                    // builder before create(), so the created dialog
                                                    // carries it.
                                                    val onClose = PopupProvider(popup, 0)
                                                    val closeView = (popup.c as Lazy<*>).value as ImageView?
                                                    if (closeView != null) {
                                                        LogTags.setOnClick(closeView, DismissClickHandler(onClose, popup))
                                                    }
                                                    val onDismiss = PopupProvider(popup, 1)
                                                    val dismissListener = DismissListener(onDismiss)
                                                    val dialogBuilder = popup.b as AlertDialog.Builder
                                                    dialogBuilder.setOnDismissListener(dismissListener)
                                                    // With setCancelable(false) and
                                                    // setCanceledOnTouchOutside(false), neither the back
                                                    // key nor a tap outside closes the dialog, leaving
                                                    // the close button's handler as the way out from the
                                                    // UI.
                                                    dialogBuilder.setCancelable(false)
                                                    val dialog: Dialog = dialogBuilder.create()
                                                    // A transparent window background lets the card's
                                                    // own shape show instead of the dialog's default
                                                    // frame.
                                                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                                    popup.T = dialog
                                                    dialog.setCanceledOnTouchOutside(false)
                                                    val shownDialog: Dialog = popup.T as AlertDialog
                                                    shownDialog.show()
                                                    // Width is fixed at 310 dp converted to pixels with
                                                    // the system density and applied once the dialog is
                                                    // shown; at density 2.0 that is 620 px, while the
                                                    // height wraps the content.
                                                    shownDialog.window?.setLayout(
                                                        (310.0f * Resources.getSystem().displayMetrics.density).toInt(),
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                    return Unit
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the six views was null; getResourceName
                            // turns missingId into a readable resource name for the message.
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                        Log.d(LogTags.tag(activity), ":1:One_time_checked_item set!")
                        WhoRUApp.oneTimeChecked = true
                    }
                    1 -> {
                        Log.d(LogTags.tag(activity), ":2:One_time_checked_item set!")
                        WhoRUApp.oneTimeChecked = true
                        val intent = Intent(activity, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh
                        // task, removing the calculator screen from the back stack; ordinal 2
                        // below does the same.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                    }
                    2 -> {
                        Log.d(LogTags.tag(activity), ":3:One_time_checked_item set!")
                        WhoRUApp.oneTimeChecked = true
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                    }
                    3 -> {
                        // A failed authentication only logs, and only when c1_2.d is true; no
                        // navigation happens.
                        if (c1_2.d) {
                            Log.d(LogTags.tag(activity), "  Auth Fail go to home")
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // The clicked view is only type-checked; the form fields are read from the
                // fragment's binding.
                arg as View
                val fragment = target as VoiceOfCustomerFragment
                val email = fragment.binding.email.editText.text.toString()
                val title = fragment.binding.title.editText.text.toString()
                val contents = fragment.binding.etContents.text.toString()
                val name = fragment.binding.name.editText.text.toString()
                // Checks stop at the first failure, each with its own toast: empty email, email
                // rejected by Patterns.EMAIL_ADDRESS, empty name, empty title, empty contents.
                if (email.length == 0) {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_mail_hint, Toast.LENGTH_SHORT).show()
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_mail_hint_not_match_format, Toast.LENGTH_SHORT).show()
                } else if (name.length == 0) {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_name_hint, Toast.LENGTH_SHORT).show()
                } else if (title.length == 0) {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_mail_title_hint, Toast.LENGTH_SHORT).show()
                } else if (contents.length == 0) {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_mail_contexts_empty_hint, Toast.LENGTH_SHORT).show()
                } else if (contents.length == 0 || contents.length >= 10) {
                    // The send button stops taking clicks before the request is launched, so
                    // repeated taps during the IO work start no second request; nothing here turns
                    // it back on.
                    fragment.binding.btnSend.isClickable = false
                    // inquiryRequest runs on Dispatchers.IO inside the fragment's lifecycleScope,
                    // so it is cancelled if that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        inquiryRequest(name, email, title, contents, fragment)
                    }
                } else {
                    Toast.makeText(fragment.activity, R.string.voiceofcustomer_mail_contexts_empty_hint, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            2 -> {
                ((target as FlowHolder).state as kotlinx.coroutines.flow.O_2).j(null)
                return Unit
            }
            3 -> {
                (target as CompletionSignal).complete(null)
                return Unit
            }
            4 -> {
                // The argument is the raw folder name typed into the dialog.
                val folderNameInput = arg as String
                val fragment = target as VaultFolderFragment
                Log.d(LogTags.tag(fragment), "Dialog make Folder = " + folderNameInput)
                val fileManager = VaultFileManager(20)
                val vaultFolderData: ArrayList<VaultFolderData> = fragment.vaultFolderData
                Log.d(LogTags.tag(fileManager), " makeNewFolder()::")
                Log.d(LogTags.tag(fileManager), " addFolderItem()::" + folderNameInput)
                // Leading and trailing whitespace is removed and each inner run of whitespace
                // becomes one space, so "  my   photos " becomes "my photos" before the duplicate
                // check.
                val trimmed = folderNameInput.trim()
                val pattern = Pattern.compile("\\s+")
                val folderName = pattern.matcher(trimmed).replaceAll(" ")
                // 1: a folder with the same name exists, 0: saved, 2: saving failed
                var result = 1
                var sameName = false
                // Duplicates are found by exact, case-sensitive equality with an existing name, so
                // "Photos" and "photos" can both exist.
                for (folder in vaultFolderData) {
                    if (folder.name == folderName) {
                        Log.e(LogTags.tag(fileManager), "\ub3d9\uc77c\ud55c \uc774\ub984\uc774 \uc788\ub2f9\uaed8~")
                        Log.e(LogTags.tag(fileManager), " sameFolderFlag()::" + folderName)
                        sameName = true
                        break
                    }
                }
                if (!sameName) {
                    // Date and time are formatted from the same instant, giving an ID of an
                    // 8-digit date, an underscore and a 9-digit time of day with milliseconds.
                    val currentTimeMillis = System.currentTimeMillis()
                    val date = SimpleDateFormat("yyyyMMdd").format(Date(currentTimeMillis))
                    val formattedTime = SimpleDateFormat("HHmmssSSS").format(Date(currentTimeMillis))
                    val itemId = date + "_" + formattedTime.replace(":", "").replace(" ", "_")
                    // lastModified comes from a second clock read and can be a few milliseconds
                    // later than the time in the ID.
                    val lastModified = System.currentTimeMillis()
                    // The new entry is appended at the end of the list, which the rollback after a
                    // failed write relies on.
                    vaultFolderData.add(VaultFolderData(itemId, folderName, false, 0, "", 0, lastModified))
                    // The whole list, new entry included, is serialized: each pass parses the
                    // array built so far, appends one object and turns it back into a string,
                    // ending with one object per folder, where the "pin" key carries each item's
                    // locked value.
                    var json = "[]"
                    for (item in vaultFolderData) {
                        val array = JSONArray(json)
                        val jsonObject = JSONObject()
                        jsonObject.put("itemId", item.itemId)
                        jsonObject.put("name", item.name)
                        jsonObject.put("pin", item.locked)
                        jsonObject.put("fileCount", item.fileCount)
                        jsonObject.put("thumbnail", item.thumbnail)
                        jsonObject.put("thumbnailType", item.thumbnailType)
                        jsonObject.put("lastModified", item.lastModified)
                        array.put(jsonObject)
                        json = array.toString()
                    }
                    // The JSON goes to writeEncryptedFile at that relative path; true maps to 0
                    // (saved) and false to 2 (saving failed).
                    result = if (VaultFileManager.writeEncryptedFile(json, ".hide_lock_file/.pe/wf")) 0 else 2
                    if (result == 2) {
                        // The folder was not saved, so it is taken back out of the list.
                        vaultFolderData.removeAt(vaultFolderData.size - 1)
                    }
                }
                // Failures are reported after 300 ms, 1 with the same-name toast and 2 with the
                // permission message; only success reloads the folder list.
                if (result != 0) {
                    Log.d(LogTags.tag(fragment), " actionToast():: " + result)
                    // The fragment's activity must be a MainActivity here, or the cast throws.
                    val mainActivity = fragment.activity as MainActivity
                    if (result == 1) {
                        // Handler() binds to the calling thread's Looper, so this branch has to
                        // run on a thread that has one, such as the main thread.
                        Handler().postDelayed(UiUpdateRunnable(mainActivity, R.string.vault_toast_same_folder), 300L)
                    } else {
                        Handler().postDelayed(UiUpdateRunnable(mainActivity, R.string.vault_allow_permission), 300L)
                    }
                } else {
                    fragment.loadFolders(false)
                }
                return Unit
            }
            5 -> {
                arg as View
                // Any back click closes the preview activity; the clicked view is only
                // type-checked.
                val activity: Activity = target as TeldarenPreviewActivity
                Log.d(LogTags.tag(activity), "click back")
                activity.finish()
                return Unit
            }
            // Element formatter for a collection's string form
            6 -> return if (arg === target) "(this Collection)" else arg.toString()
            else -> {
                val range = arg as IntRange
                val text = target as CharSequence
                // IntRange is inclusive while subSequence's end is exclusive, hence last + 1:
                // range 2..4 on "abcdef" gives "cde", and an empty range such as 3..2 gives "".
                return text.subSequence(range.first, range.last + 1).toString()
            }
        }
    }
}
