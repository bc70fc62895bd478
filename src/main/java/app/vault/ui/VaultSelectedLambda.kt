/*
 * Serves as the fragment's lazy initializers and its dialog callbacks through one Function0 whose
 * index picks the work. The delete path (1) and the unhide path (3) follow the same sequence. Each
 * points the application's extraItems at the fragment's items and reads and parses the full
 * decrypted item list. It then acts on each selected item whose id is found there, filters both
 * lists with FieldSelector predicates, writes back the media list and folder count, and finishes
 * the activity. Unhide runs this sequence on the IO dispatcher behind a loading indicator, while
 * delete runs it on the calling thread.
 */
package app.vault.ui

import android.os.Environment
import android.util.Log
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.handlers.AppPreferences
import app.handlers.FieldSelector
import app.ui.binding.RecyclerPanelBinding
import collections.ListFilter
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import extensions.TAG
import files.FileRenamer
import heartbeat.VaultManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityMediaSelected

// 0 inflates the binding, 1-4 handle the delete/unhide dialog buttons, 5 resolves the host activity.
class VaultSelectedLambda(private val fragment: VaultSelectedFragment, private val index: Int) :
    Function0<Any?> {
    /**
     * Returns the binding for 0 and the host activity for unlisted indices. For the dialog indices
     * it returns Unit, and for 3 it returns before the background work has finished.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val layoutId: Int = R.layout.fragment_selected_media
                // Inflated with no parent and attachToRoot false, so the root stays unattached
                // until the caller places binding.rootFrame.
                val rootView = fragment.layoutInflater.inflate(layoutId, null, false)
                // Tracks the id being looked up so a missing view can be reported by name.
                var id = R.id.AreaBottomBTN
                // Views are looked up in a fixed order, and each result must be non-null before
                // the next lookup runs, so only the first missing id can reach the exception
                // message.
                val areaBottomBtn: ConstraintLayout? = c1_2.k(rootView, R.id.AreaBottomBTN)
                if (areaBottomBtn != null) {
                    id = R.id.AreaBtnDel
                    val areaBtnDel: ConstraintLayout? = c1_2.k(rootView, R.id.AreaBtnDel)
                    if (areaBtnDel != null) {
                        id = R.id.AreaBtnMove
                        val areaBtnMove: ConstraintLayout? = c1_2.k(rootView, R.id.AreaBtnMove)
                        if (areaBtnMove != null) {
                            id = R.id.AreaBtnUnhide
                            val areaBtnUnhide: ConstraintLayout? = c1_2.k(rootView, R.id.AreaBtnUnhide)
                            if (areaBtnUnhide != null) {
                                id = R.id.FABtnFileAndFolder
                                // Several views, this one included, are only checked for presence
                                // and are not stored in the binding.
                                if (c1_2.k<FloatingActionButton>(rootView, R.id.FABtnFileAndFolder) != null) {
                                    id = R.id.icoDel
                                    if (c1_2.k<ImageView>(rootView, R.id.icoDel) != null) {
                                        id = R.id.icoMove
                                        if (c1_2.k<ImageView>(rootView, R.id.icoMove) != null) {
                                            id = R.id.icoUnlock
                                            if (c1_2.k<ImageView>(rootView, R.id.icoUnlock) != null) {
                                                id = R.id.imageView10
                                                if (c1_2.k<ImageView>(rootView, R.id.imageView10) != null) {
                                                    id = R.id.infomation_vault
                                                    if (c1_2.k<LinearLayout>(rootView, R.id.infomation_vault) != null) {
                                                        id = R.id.selected_media_view
                                                        val selectedMediaView: RecyclerView? =
                                                            c1_2.k(rootView, R.id.selected_media_view)
                                                        if (selectedMediaView != null) {
                                                            id = R.id.textDel
                                                            if (c1_2.k<TextView>(rootView, R.id.textDel) != null) {
                                                                id = R.id.textMove
                                                                if (c1_2.k<TextView>(rootView, R.id.textMove) != null) {
                                                                    id = R.id.textUnlock
                                                                    if (c1_2.k<TextView>(rootView, R.id.textUnlock) != null) {
                                                                        id = R.id.textView9
                                                                        if (c1_2.k<TextView>(rootView, R.id.textView9) != null) {
                                                                            id = R.id.vaultEmptyMedia
                                                                            val vaultEmptyMedia: ImageView? =
                                                                                c1_2.k(rootView, R.id.vaultEmptyMedia)
                                                                            if (vaultEmptyMedia != null) {
                                                                                id = R.id.vaultMenu
                                                                                if (c1_2.k<ImageView>(rootView, R.id.vaultMenu) != null) {
                                                                                    id = R.id.vaultSort
                                                                                    if (c1_2.k<ImageView>(rootView, R.id.vaultSort) != null) {
                                                                                        id = R.id.vaultSubTabbar
                                                                                        if (c1_2.k<LinearLayout>(rootView, R.id.vaultSubTabbar) != null) {
                                                                                            id = R.id.vaultSubTitle
                                                                                            val vaultSubTitle: TextView? =
                                                                                                c1_2.k(rootView, R.id.vaultSubTitle)
                                                                                            if (vaultSubTitle != null) {
                                                                                                // Eight of the checked views are passed on. The root
                                                                                                // cast requires the layout's root element to be a
                                                                                                // FrameLayout; any other root throws a
                                                                                                // ClassCastException.
                                                                                                return RecyclerPanelBinding(
                                                                                                    rootView as FrameLayout,
                                                                                                    areaBottomBtn,
                                                                                                    areaBtnDel,
                                                                                                    areaBtnMove,
                                                                                                    areaBtnUnhide,
                                                                                                    selectedMediaView,
                                                                                                    vaultEmptyMedia,
                                                                                                    vaultSubTitle
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. For example, if icoMove is absent,
                // id still holds R.id.icoMove and the message carries its full resource name.
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            1 -> {
                Log.d(
                    fragment.TAG,
                    " AreaBtnDel setPositiveButton()::"
                )

                // With a null folder nothing is deleted, but the activity still finishes.
                val folder = fragment.folderName
                if (folder != null) {
                    val app = fragment.getMediaActivity().application as WhoRUApp
                    // extraItems is pointed at the fragment's list, not at the list that loadItems
                    // published.
                    app.extraItems = fragment.items
                    Log.d(app.TAG, "[vault]vaultDeleteItems():: folder = $folder")
                    val vaultManager = VaultManager(20)
                    val json = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
                    // Parsed without a folder filter, unlike the list that loadItems shows.
                    val fileList = VaultManager.parseVaultItems(json)
                    // For each selected item, only the first entry with the same id is marked and
                    // its file is deleted by id, so a selected item missing from the full list is
                    // not deleted. Example: with A and C selected and only A in fileList,
                    // FileRenamer.delete runs once, for A.
                    for (item in app.extraItems) {
                        if (item.selected) {
                            for (listItem in fileList) {
                                if (listItem.itemId == item.itemId) {
                                    listItem.selected = item.selected
                                    FileRenamer(28).delete(item.itemId)
                                    break
                                }
                            }
                        }
                    }

                    // Both lists are filtered with FieldSelector predicates before write-back, and
                    // the size of extraItems left afterwards becomes the count handed to
                    // updateFolderCount2.
                    ListFilter.removeWhere(app.extraItems, FieldSelector.FIRST)
                    ListFilter.removeWhere(fileList, FieldSelector.SECOND)
                    // The list returned here is passed to updateFolderCount2 together with the
                    // separately decrypted .hide_lock_file/.pe/wf content.
                    val newFileList = vaultManager.updateVaultMedia2(folder, fileList)
                    vaultManager.updateFolderCount2(
                        VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"),
                        app.extraItems.size,
                        folder,
                        newFileList
                    )
                }
                // Finishes right after the file work, which has already run synchronously on this
                // thread.
                fragment.getMediaActivity().finish()
                return Unit
            }

            // Index 2 only logs; no item or file is touched.
            2 -> {
                Log.d(
                    fragment.TAG,
                    " AreaBtnDel setNegativeButton()::"
                )
                return Unit
            }

            3 -> {
                Log.d(
                    fragment.TAG,
                    " AreaBtnDel setPositiveButton()::"
                )
                // The activity and application are captured on the calling thread before launch
                // and then used from both dispatchers.
                val activity =
                    fragment.activity as ActivityMediaSelected
                val app = activity.application as WhoRUApp
                // File work runs on the IO dispatcher, while showLoading, hideLoading and finish
                // switch to Main because Android views may only be touched on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        activity.showLoading()
                    }
                    // Read inside the coroutine, so the folder name is taken when the background
                    // work starts.
                    val folder1 = fragment.folderName
                    if (folder1 != null) {
                        app.extraItems = fragment.items
                        Log.d(
                            app.TAG,
                            "[vault]vaultUnhideItems()::folder = $folder1"
                        )
                        val vaultMgr = VaultManager(20)
                        val json1 = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
                        val fileList1 = VaultManager.parseVaultItems(json1)
                        for (item1 in app.extraItems) {
                            if (item1.selected) {
                                for (listItem in fileList1) {
                                    if (listItem.itemId == item1.itemId) {
                                        listItem.selected = item1.selected
                                        // The source path joins the external storage directory,
                                        // "/.hide_lock_file/.pe/" and the item id; for example,
                                        // root R and id 42 give R/.hide_lock_file/.pe/42. The
                                        // item's originalPath and mimeType are passed along with
                                        // it.
                                        FileRenamer(28).restore(
                                            app.applicationContext,
                                            AppPreferences.concat(
                                                Environment.getExternalStorageDirectory()
                                                    .toString(),
                                                "/.hide_lock_file/.pe/",
                                                item1.itemId
                                            ),
                                            item1.originalPath,
                                            item1.mimeType
                                        )
                                        break
                                    }
                                }
                            }
                        }
                        // Same filtering and write-back as the delete path, using the FOURTH and
                        // FIFTH selectors instead.
                        ListFilter.removeWhere(app.extraItems, FieldSelector.FOURTH)
                        ListFilter.removeWhere(fileList1, FieldSelector.FIFTH)
                        val newFileList1 = vaultMgr.updateVaultMedia2(folder1, fileList1)
                        vaultMgr.updateFolderCount2(
                            VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf"),
                            app.extraItems.size,
                            folder1,
                            newFileList1
                        )
                    }
                    // Also runs when folder1 is null, so in that case the indicator is still
                    // hidden and the activity finished.
                    withContext(Dispatchers.Main) {
                        activity.hideLoading()
                        activity.finish()
                    }
                }
                // Returns as soon as the coroutine is launched, before any item is restored.
                return Unit
            }

            4 -> {
                Log.d(
                    fragment.TAG,
                    " AreaBtnDel setNegativeButton()::"
                )
                // Index 4 only logs, like index 2.
                return Unit
            }

            else -> {
                // Any unlisted index, including 5, returns the host activity. The cast fails if
                // the fragment is detached or hosted by another activity type.
                return fragment.activity as ActivityMediaSelected
            }
        }
    }
}
