/*
 * Shows the vault folders from the decrypted .pe/wf file as a two-column grid. onCreate keeps a
 * scroll position and a preselected folder id from the arguments. onCreateView wires the
 * select-all box and the four bottom buttons, then calls loadFolders(true). onResume calls
 * loadFolders(false), so the list is rebuilt from the file every time the fragment resumes.
 * loadFolders keeps both the raw JSON in folderJson and the parsed folderList, and
 * VaultFolderActionLambda reads both to rename and move folders. selectAllFolders sets every
 * item's selected flag and reports counts to the activity.
 */
package app.vault.ui

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.applock.FolderListAdapter
import app.handlers.ActionClickListener
import app.ui.binding.CardListBinding
import base.BaseFragment
import heartbeat.VaultManager
import lists.ListSorter
import net.sylelin.whoru.vault.ActivityFolderSelected
import prefs.PreferenceStore
import sorting.SortComparator
import util.LogTags

class VaultFolderFragment2() : BaseFragment(21) {

    /**
     * Built on first access by VaultFolderSelectAction with action 0 and cast to CardListBinding.
     * The first access happens in onCreateView.
     */
    val binding: CardListBinding by lazy { VaultFolderSelectAction(this, 0).invoke() as CardListBinding }
    fun requireBinding() = binding

    /**
     * Replaced by a new list on each loadFolders. The adapter and the action lambdas read
     * whichever instance is current.
     */
    var folderList: ArrayList<VaultFolderData> = ArrayList()

    var scrollPosition: Int = 0

    var selectedFolderId: String = ""

    /**
     * Starts as "[]", so a reader that runs before loadFolders sees an empty array.
     */
    var folderJson: String = "[]"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            args.getString("type")
            args.getString("vault_selected_items")
            // A missing vault_scroll gives 0, which later means no scroll. A missing
            // vault_selected_id gives "", which means nothing is preselected.
            this.scrollPosition = args.getInt("vault_scroll", 0)
            this.selectedFolderId = args.getString("vault_selected_id") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(
            LogTags.tag(this),
            "onCreateView()::"
        )

        Log.d(
            LogTags.tag(this),
            " fragmentbottomButton()::"
        )
        val folderActivity = activity as ActivityFolderSelected
        // The select-all checkbox is handled by ActionClickListener action 2 against this
        // fragment.
        folderActivity.binding.cbSelectAll.setOnClickListener(ActionClickListener(this, 2, folderActivity))

        LogTags.setClickListener(binding.AreaBtnRename, FolderActionLambda(this, folderActivity, 0))
        LogTags.setClickListener(binding.AreaBtnDel, FolderActionLambda(this, folderActivity, 1))
        // Move uses VaultFolderActionLambda with id 1; any id other than 0 takes its move branch.
        // Rename, delete and unhide use FolderActionLambda.
        LogTags.setClickListener(binding.AreaBtnMove, VaultFolderActionLambda(this, 1))
        LogTags.setClickListener(binding.AreaBtnUnhide, FolderActionLambda(this, folderActivity, 2))

        loadFolders(true)
        return binding.root
    }

    fun loadFolders(firstLoad: Boolean) {
        Log.d(
            LogTags.tag(this),
            "getJsonFolderData():: firstLoad = $firstLoad"
        )
        activity as ActivityFolderSelected
        folderJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf")
        // An empty string or "[]" gives an empty list without parsing anything.
        this.folderList = if (folderJson == "[]") {
            ArrayList<VaultFolderData>()
        } else {
            if (folderJson == "") {
                ArrayList<VaultFolderData>()
            } else {
                VaultManager.parseFolders(folderJson)
            }
        }

        // With no folders, the placeholder image is shown and the grid is hidden.
        if (folderList.size <= 0) {
            binding.imageView.setVisibility(View.VISIBLE)
            binding.vaultFolderView.setVisibility(View.INVISIBLE)
        } else {
            binding.imageView.setVisibility(View.INVISIBLE)
            binding.vaultFolderView.setVisibility(View.VISIBLE)
        }

        // Two preferences choose the comparator. vault_sorting (0 or 1) picks the group, and
        // vault_sort_type (0 to 3) picks within it, giving SortComparator(2 + 4 × sorting + type).
        // For example, sorting 1 and type 2 uses SortComparator(8). Any other values keep the file
        // order, and a non-Number stored value throws on the cast.
        val sort_type =
            (PreferenceStore(16).get(0, "vault_sort_type") as Number).toInt()
        val sortType =
            (PreferenceStore(16).get(1, "vault_sorting") as Number).toInt()
        val folders = folderList

        if (folders.size > 0) {
            when (sortType) {
                0 -> when (sort_type) {
                    // A single folder needs no sorting, so each case sorts only when there are at
                    // least two.
                    0 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(2))
                    }

                    1 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(3))
                    }

                    2 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(4))
                    }

                    3 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(5))
                    }
                }

                1 -> when (sort_type) {
                    0 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(6))
                    }

                    1 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(7))
                    }

                    2 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(8))
                    }

                    3 -> if (folders.size > 1) {
                        ListSorter.sort(folders, SortComparator(9))
                    }
                }

                else -> {}
            }
        }


        // The folder whose itemId matches selectedFolderId is marked selected. topLayout is shown
        // whenever an id was passed, even if no folder matches it.
        if (selectedFolderId != "") {
            for (vaultmedia in folderList) {

                if (vaultmedia.itemId == selectedFolderId) {
                    vaultmedia.selected = true
                }
            }
            binding.topLayout.setVisibility(View.VISIBLE)
        } else {
            binding.topLayout.setVisibility(View.INVISIBLE)
        }

        val recyclerView = binding.vaultFolderView
        // Each call creates a new adapter over the current folderList.
        val imageAdapter = FolderListAdapter(requireContext(), folderList, this)
        recyclerView.adapter = imageAdapter
        // The layout manager and spacing decoration are added only on the first load. Each
        // addItemDecoration call adds another decoration, so repeating it on every onResume would
        // stack the spacing.
        if (firstLoad) {
            val layoutManager =
                GridLayoutManager(this.requireContext(), 2)
            binding.vaultFolderView.setLayoutManager(layoutManager)
            // Converts 16 dp to pixels with the system density. For example, a density of 2.0
            // gives 32 px.
            val itemSpacing =
                (16.0f * Resources.getSystem().getDisplayMetrics().density).toInt()
            binding.vaultFolderView.addItemDecoration(
                GridSpacingItemDecoration(
                    itemSpacing,
                    2
                )
            )
        }

        // The scroll is restored only when there are folders and the position is positive. The
        // cast relies on the GridLayoutManager that was set on the first load.
        if (folderList.size > 0 && scrollPosition > 0) {
            val layoutManager =
                recyclerView.getLayoutManager() as GridLayoutManager
            layoutManager.scrollToPosition(scrollPosition)
        }
    }

    fun selectAll(selectAll: Boolean) = selectAllFolders(selectAll)

    fun selectAllFolders(selectAll: Boolean) {
        val folderActivity = activity as ActivityFolderSelected

        for (selectable in folderList) {
            selectable.selected = selectAll
        }

        // A new adapter is created so the grid redraws every item with its new selected flag.
        val adapter =
            FolderListAdapter(
                requireContext(),
                folderList,
                this@VaultFolderFragment2
            )
        this@VaultFolderFragment2.binding.vaultFolderView.adapter = adapter
        // The count is taken from the adapter's dataList. Selecting all reports it as both values;
        // clearing reports 0 selected out of that count.
        val selectedCount = adapter.dataList.size
        if (selectAll) {
            folderActivity.updateSelectionState(selectedCount, selectedCount)
            this@VaultFolderFragment2.binding.topLayout.setVisibility(View.VISIBLE)
        } else {
            folderActivity.updateSelectionState(0, selectedCount)
            this@VaultFolderFragment2.binding.topLayout.setVisibility(View.INVISIBLE)
        }
    }

    override fun onResume() {
        Log.d(LogTags.tag(this), " onResume()::")
        super.onResume()
        // Reloads from the file so that changes made by other screens show up when the fragment
        // returns.
        loadFolders(false)
    }

}
