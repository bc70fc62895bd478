/*
 * Shows the vault items of one folder in a three-column grid and wires the delete, move and unhide
 * actions for them. loadItems reads and decrypts the stored item list, keeps the entries of
 * folderName, sorts them by two stored preferences, marks the item matching selectedId and
 * rebuilds the adapter. s calls it with isFirstLoad true and onResume calls it with false. The
 * binding and the host activity come lazily from VaultSelectedLambda, and the loaded list is
 * published to the application's extraItems.
 */
package app.vault.ui

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.applock.VaultItemAdapter
import app.core.base.BaseFragment
import app.handlers.AppPreferences
import app.handlers.ClickHandler
import app.ui.binding.RecyclerPanelBinding
import collections.ListConverter
import collections.ListSorter
import extensions.TAG
import extensions.setOnClickAction
import heartbeat.VaultManager
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityMediaSelected
import preferences.PreferenceStore
import sorting.SortComparator

class VaultSelectedFragment : BaseFragment(22) {
    @JvmField var folderName: String? = null
    var scrollPosition = 0
    var selectedId: String = ""
    var fileListJson: String = ""

    @JvmField var items: ArrayList<MediaData> = ArrayList()
    /**
     * Built lazily by VaultSelectedLambda index 0, so the layout is inflated on the first access
     * of binding and that one binding is then reused for this fragment instance.
     */
    val bindingHolder: Lazy<Any?> = lazy(VaultSelectedLambda(this, 0))
    val fileHelper = VaultManager(20)
    /**
     * VaultSelectedLambda index 5 casts the host activity, so reading this before the fragment is
     * attached to an ActivityMediaSelected fails.
     */
    val activityHolder: Lazy<Any?> = lazy(VaultSelectedLambda(this, 5))

    val binding: RecyclerPanelBinding
        get() = bindingHolder.value as RecyclerPanelBinding

    fun requireBinding() = binding

    fun getMediaActivity(): ActivityMediaSelected = activityHolder.value as ActivityMediaSelected

    fun loadItems(folderName : String, isFirstLoad: Boolean) {
        Log.d(TAG, "getJsonDataIncludeFolder()::")
        fileListJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
        // An empty file or the literal "[]" yields an empty list without parsing; any other text
        // is parsed and filtered to the given folder.
        items = if (fileListJson == "[]" || fileListJson == "") {
            ArrayList()
        } else {
            VaultManager.parseItemsInFolder(fileListJson, folderName)
        }
        // Exactly one of the empty-state icon and the grid is left visible.
        if (items.size > 0) {
            binding.iconImage.visibility = View.INVISIBLE
            binding.itemList.visibility = View.VISIBLE
        } else {
            binding.iconImage.setVisibility(View.VISIBLE)
            binding.itemList.visibility = View.INVISIBLE
        }
        val sortField: Int = (PreferenceStore(16).read(0, "vault_file_sort_type") as Number).toInt()
        val sortType: Int = (PreferenceStore(16).read(1, "vault_file_sorting") as Number).toInt()
        // The sort order picks the comparator group, the sort field picks the comparator in it.
        if (items.size > 0) {
            // Example: sortType 1 with sortField 2 selects SortComparator(16). A sortType other
            // than 0 or 1, or a sortField outside 0..3, keeps the parsed order, and the size > 1
            // guards skip sorting a single item.
            when (sortType) {
                0 -> when (sortField) {
                    0 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(10))
                        }

                    1 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(11))
                        }

                    2 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(12))
                        }

                    3 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(13))
                        }
                }

                1 -> when (sortField) {
                    0 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(14))
                        }

                    1 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(15))
                        }

                    2 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(16))
                        }

                    3 ->
                        if (items.size > 1) {
                            ListSorter.sort(items, SortComparator(17))
                        }
                }
            }
        }
        // bottomButtonArea is shown only when an item matches selectedId. A non-empty id that
        // matches nothing leaves its visibility unchanged.
        if (selectedId != "" && items.size > 0) {
            // Every item whose id matches is marked selected, so duplicate ids are all marked.
            for (item in items) {
                if (item.itemId == selectedId) {
                    item.selected = true
                    binding.bottomButtonArea.visibility = View.VISIBLE
                }
            }
        } else {
            binding.bottomButtonArea.visibility = View.INVISIBLE
        }
        val context = requireContext()
        // A new adapter is built on every call so the grid shows the reloaded list and its
        // selected flags.
        binding.itemList.adapter = VaultItemAdapter(context, items, this)
        // The layout manager and spacing decoration are set only on the first load, because
        // addItemDecoration adds one more decoration per call and repeating it on every resume
        // would stack the spacing.
        if (isFirstLoad) {
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            binding.itemList.layoutManager = gridLayoutManager
            // The gap is 16 dp converted to pixels, for example 32 px at density 2.0.
            binding.itemList.addItemDecoration(
                VaultGridSpacingDecoration(
                    3, (16.0f * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
        // The cast relies on the GridLayoutManager installed by the first load.
        if (items.size > 0 && scrollPosition > 0) {
            (binding.itemList.layoutManager as GridLayoutManager)
                .scrollToPosition(scrollPosition)
        }
        (activity?.application as WhoRUApp).extraItems = ListConverter.toMutableList(items)
    }

    /**
     * Sets every item's flag, rebuilds the adapter and reports counts to the host activity:
     * checking 5 items sends (5, 5) and unchecking sends (0, 5). The bottom action bar follows the
     * flag.
     */
    fun selectAll(isChecked: Boolean) {
        for (item in items) {
            item.selected = isChecked
        }
        val view = binding.itemList
        val uAdapter = VaultItemAdapter(requireContext(), items, this)
        view.adapter = uAdapter
        @Suppress("UNCHECKED_CAST")
        val dataList: List<MediaData> = uAdapter.dataList as List<MediaData>
        if (isChecked) {
            getMediaActivity().updateSelectionState(dataList.size, dataList.size)
            binding.bottomButtonArea.visibility = View.VISIBLE
        } else {
            getMediaActivity().updateSelectionState(0, dataList.size)
            binding.bottomButtonArea.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without arguments the defaults stay: no folder, scroll position 0 and an empty
        // selectedId.
        arguments?.let { bundle1 ->
            bundle1.getString("type")
            folderName = bundle1.getString("vault_selected_items")
            scrollPosition = bundle1.getInt("vault_scroll", 0)
            selectedId = bundle1.getString("vault_selected_id") ?: ""
        }
    }

    /**
     * Sets the title to the vault title, " / " and folderName, attaches ClickHandler 10 to the
     * host activity's check box and VaultActionClickHandler 0, 1 and 2 to the delete, move and
     * unhide areas, then runs the first load and returns the root frame.
     */
    override fun s(inflater: LayoutInflater, group: ViewGroup?): View {
        Log.d(TAG, "onCreateView()::")
        Log.d(TAG, " setTitle()::folderName = $folderName")
        val sb = AppPreferences.concat(
            getString(R.string.title_vault), " / ", folderName
        )
        binding.titleText.text = sb
        Log.d(TAG, " fragmentSubTabButton()::")
        getMediaActivity().binding.checkBox.setOnClickListener(
            ClickHandler(
                this,
                10
            )
        )
        val c = VaultActionClickHandler(this, 0)
        setOnClickAction(binding.deleteButtonArea, c)
        val c2 = VaultActionClickHandler(this, 1)
        setOnClickAction(binding.moveButtonArea, c2)
        val c3 = VaultActionClickHandler(this, 2)
        setOnClickAction(binding.unhideButtonArea, c3)

        // A null folderName reaches loadItems as the text "null".
        loadItems(folderName.toString(), true)
        return binding.rootFrame
    }

    override fun onResume() {
        Log.d(TAG, " onResume()::")
        super.onResume()
        // Re-reads the stored list on each resume but keeps the layout manager and decoration from
        // the first load.
        loadItems(folderName.toString(),false)
    }
}
