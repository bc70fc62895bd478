/*
 * Carries out several actions for VaultFolderFragment2 through one function object, with actionId
 * picking the branch. Action 0 inflates the folder selection layout and wraps its views in a
 * CardListBinding; action 1 deletes the selected folders together with their media entries and
 * closes the host; action 3 hands the folder list to the application and starts
 * VaultHideItemsCoroutine; action 2 and any other id only log. The actions read the owner's state,
 * chiefly folderList with its per-folder selected flags and folderJson, and actions 1 and 3 need
 * the owner to be attached to an ActivityFolderSelected.
 */
package app.vault.ui

import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardListBinding
import heartbeat.VaultManager
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityFolderSelected
import org.json.JSONArray
import coroutines.CoroutineLauncher
import coroutines.DispatcherProvider
import logging.LogTags

class VaultFolderSelectAction(
    private val owner: VaultFolderFragment2,
    private val actionId: Int
)
    : () -> Any {

    /**
     * Action 0 returns the binding; every other id returns Unit.
     */
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val inflater: LayoutInflater = owner.layoutInflater
                // Inflated with no parent, so the root gets no layout params from a container, and
                // it must be a FrameLayout or the cast when building the binding throws
                // ClassCastException.
                val view = inflater.inflate(R.layout.fragment_select_folder, null, false)

                // Each required view is looked up the same way: a missing id throws
                // NullPointerException naming the resource, so a layout change fails here at once
                // rather than later, when the view is used.
                val bottomButtonLayout: ConstraintLayout =
                    view.findViewById(R.id.AreaBottomBTN) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.AreaBottomBTN
                            )
                        }"
                    )
                val btnDelete: ConstraintLayout =
                    view.findViewById(R.id.AreaBtnDel) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.AreaBtnDel
                            )
                        }"
                    )
                val btnMove: ConstraintLayout =
                    view.findViewById(R.id.AreaBtnMove) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.AreaBtnMove
                            )
                        }"
                    )
                val btnRename: ConstraintLayout =
                    view.findViewById(R.id.AreaBtnRename) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.AreaBtnRename
                            )
                        }"
                    )
                val btnUndo: ConstraintLayout =
                    view.findViewById(R.id.AreaBtnUnhide) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.AreaBtnUnhide
                            )
                        }"
                    )
                val imgDeleteBtn: ImageView =
                    view.findViewById(R.id.icoDel) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.icoDel
                            )
                        }"
                    )
                val imgMoveBtn: ImageView =
                    view.findViewById(R.id.icoMove) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.icoMove
                            )
                        }"
                    )
                val imgEditBtn: ImageView =
                    view.findViewById(R.id.icoRename) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.icoRename
                            )
                        }"
                    )
                val imgUndoBtn: ImageView =
                    view.findViewById(R.id.icoUnlock) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.icoUnlock
                            )
                        }"
                    )
                // Lookups go on for the text and image views as well, and each of them must exist,
                // although only eight values, the root and seven views, go into the binding below.
                val textView: ImageView = view.findViewById(R.id.imageView10)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.imageView10
                            )
                        }"
                    )
                val textViewBottom: LinearLayout =
                    view.findViewById(R.id.infomation_vault) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.infomation_vault
                            )
                        }"
                    )
                val txtDel: TextView = view.findViewById(R.id.textDel) ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.textDel
                        )
                    }"
                )
                val txtMove: TextView =
                    view.findViewById(R.id.textMove) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.textMove
                            )
                        }"
                    )
                val txtEdit: TextView =
                    view.findViewById(R.id.textRename) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.textRename
                            )
                        }"
                    )
                val txtUndo: TextView =
                    view.findViewById(R.id.textUnlock) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.textUnlock
                            )
                        }"
                    )
                val textViewInfo: TextView = view.findViewById(R.id.textView9)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.textView9
                            )
                        }"
                    )
                val imageView: ImageView = view.findViewById(R.id.vaultEmptyFolder)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.vaultEmptyFolder
                            )
                        }"
                    )
                val recyclerViewBottom: RecyclerView =
                    view.findViewById(R.id.vaultFolderView) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.vaultFolderView
                            )
                        }"
                    )
                val linearTabBar: LinearLayout =
                    view.findViewById(R.id.vaultSubTabbar) ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.vaultSubTabbar
                            )
                        }"
                    )
                val textTitle: TextView = view.findViewById(R.id.vaultSubTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                R.id.vaultSubTitle
                            )
                        }"
                    )
                // Argument order matters: the root, the bottom bar, the delete, move, rename and
                // unhide areas, the empty-folder image, then the folder list.
                return CardListBinding(
                    view as FrameLayout,
                    bottomButtonLayout,
                    btnDelete,
                    btnMove,
                    btnRename,
                    btnUndo,
                    imageView,
                    recyclerViewBottom
                )
            }
            1 -> {
                val owner: VaultFolderFragment2 = owner
                Log.d(LogTags.tag(owner), " AreaBtnDel setPositiveButton()::")
                val activity = owner.activity as ActivityFolderSelected
                // Names of folders whose selected flag is set, in list order. With none selected,
                // both files are written back with the same entries and the activity still closes.
                val folderSet: ArrayList<String> = ArrayList()
                for (folder in owner.folderList) {
                    if (folder.selected) {
                        folderSet.add(folder.name)
                    }
                }
                val vaultManager = VaultManager(20)

                // remove the media entries that belong to the selected folders
                val mediaJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
                val selectedFolders = folderSet.toTypedArray()
                Log.d(LogTags.tag(vaultManager), " deletefilesIncludeFolders()::")
                val mediaArray = JSONArray(mediaJson)
                for (folder in selectedFolders) {
                    // Walking backward keeps the indices still to be visited valid after a
                    // removal, so every match is dropped: for entries in folders A, B, A with A
                    // selected, index 2 goes, B at 1 stays and index 0 goes, leaving B.
                    for (i in mediaArray.length() - 1 downTo 0) {
                        // getString throws JSONException for an entry without a folder key, which
                        // aborts the whole delete before anything is written.
                        if (mediaArray.getJSONObject(i).getString("folder") == folder) {
                            mediaArray.remove(i)
                        }
                    }
                }
                VaultManager.writeEncryptedFile(mediaArray.toString(), ".hide_lock_file/.pe/wm")

                // remove the selected folders from the folder list
                val jsonData = owner.folderJson
                val foldersToDelete = folderSet.toTypedArray()
                Log.d(LogTags.tag(vaultManager), " deleteFolders()::")
                val folderArray = JSONArray(jsonData)
                for (folder in foldersToDelete) {
                    // A forward scan that stops at the first match, so each name removes at most
                    // one entry, and the indices shifted by the removal are never visited.
                    for (i in 0 until folderArray.length()) {
                        if (folderArray.getJSONObject(i).getString("name") == folder) {
                            folderArray.remove(i)
                            break
                        }
                    }
                }
                // Written only after the media file, so an exception in this second step leaves
                // the media entries gone while the folders are still listed.
                VaultManager.writeEncryptedFile(folderArray.toString(), ".hide_lock_file/.pe/wf")
                val dst = owner.activity as ActivityFolderSelected
                // Closes the host once both files are written. dst is the same activity cast
                // above, and the owner's list is not refreshed here.
                dst.finish()
                return Unit
            }
            2 -> {
                val owner: VaultFolderFragment2 = owner
                Log.d(LogTags.tag(owner), " AreaBtnDel setNegativeButton()::")
                return Unit
            }
            3 -> {
                val owner: VaultFolderFragment2 = owner
                Log.d(LogTags.tag(owner), " AreaBtnDel setPositiveButton()::")
                // The host must be an ActivityFolderSelected; a detached owner has a null activity
                // and the cast throws.
                val activity = owner.activity as ActivityFolderSelected
                val app = activity.application as WhoRUApp
                // The whole folder list, selected flags included, is stored on the application
                // object before the launch, so it is already in place when
                // VaultHideItemsCoroutine, which receives app, starts.
                app.vaultFolderData = owner.folderList

                // The coroutine gets the application and the host activity, with its third
                // constructor argument null, and the scope is created from
                // DispatcherProvider.background.
                CoroutineLauncher.launch(
                    CoroutineLauncher.createScope(DispatcherProvider.background),
                    null,
                    0,
                    VaultHideItemsCoroutine(
                        app,
                        activity,
                        null
                    ),
                    3
                )
                return Unit
            }
            else -> {
                // Any id other than 0 to 3 also only logs, the same as 2.
                val owner: VaultFolderFragment2 = owner
                Log.d(LogTags.tag(owner), " AreaBtnDel setNegativeButton()::")
                return Unit
            }
        }
    }
}
