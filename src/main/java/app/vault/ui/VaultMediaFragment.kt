/*
 * Shows one vault folder's media in a three-column grid, titled with the folder name passed as the
 * vault_folder argument. onCreate reads that name, onCreateView wires the three buttons to
 * VaultMediaClickListener and loads the list, and each onResume loads again, fully only when the
 * application-level update flag is set. A load decrypts the media file shared by all folders,
 * parses it with this folder's name and sorts the result by two stored preferences. It then copies
 * the list onto the application object and sets a new adapter. scrollPosition is written by the
 * click listener before another screen opens and is read back on partial reloads.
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
import app.ui.binding.FabLabelBinding as LayoutFabTitleBinding
import heartbeat.VaultManager
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import prefs.PreferenceStore

class VaultMediaFragment : BaseFragment(20) {

    /**
     * Null until onCreate reads the argument; folderName.toString() and the title template turn a
     * null into the text "null".
     */
    var folderName: String? = null
    var scrollPosition = 0

    private var mediaJson = ""
    /**
     * Public so the click listener can check its size; each load assigns a new list instead of
     * changing this one.
     */
    var mediaList = ArrayList<MediaData>()
    val binding by lazy { VaultViewBindingFactory(this, 0).invoke() as LayoutFabTitleBinding }
    /**
     * Returns the same lazily built binding instance.
     */
    fun requireBinding() = binding

    private val vaultStorage = VaultManager()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        Log.d(LogTags.tag(this), "onCreateView()::")
        Log.d(LogTags.tag(this), " setTitle()::folderName = $folderName")
        binding.label.text = "${getString(R.string.title_vault)} / $folderName"

        Log.d(LogTags.tag(this), " fragmentSubTabButton()::")
        val act = activity as MainActivity
        init(act)
        loadMediaList(folderName.toString(), true)

        return binding.root
    }

    /**
     * The flag is cleared before loading, so a single full reload follows it; a full reload resets
     * scrollPosition to 0, while a partial one keeps it and scrolls back. onResume also follows
     * the first onCreateView, so a new screen loads twice.
     */
    override fun onResume() {
        super.onResume()
        Log.d(LogTags.tag(this), " onResume()::addNewUpdateMediaFolder=${WhoRUApp.addNewUpdateMediaFolder}")
        if (WhoRUApp.addNewUpdateMediaFolder) {
            WhoRUApp.addNewUpdateMediaFolder = false
            loadMediaList(folderName.toString(), true)
        } else {
            loadMediaList(folderName.toString(), false)
        }
    }

    override fun onPause() {
        Log.d(LogTags.tag(this), " onPause()::scrollState=${scrollPosition}")
        super.onPause()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            it.getString("type")
            folderName = it.getString("vault_folder")
        }
    }

    private fun init(act: MainActivity) {
        binding.middleImage.setOnClickListener(
            VaultMediaClickListener(this, act, 0)
        )

        binding.topImage.setOnClickListener(
            VaultMediaClickListener(this, act, 1)
        )

        binding.fab.setOnClickListener(
            VaultMediaClickListener(this, act, 2)
        )
    }

    // sortingNumber => 0: 오름차순, 1: 내림차순
    private fun loadMediaList(foldername: String, firstLoad: Boolean) {
        Log.d(LogTags.tag(this), "getJsonDataIncludeFolder()::firestLoaded=${firstLoad}")
        val act = activity as MainActivity

        // The file is read and decrypted on every load and then parsed with this folder's name.
        mediaJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wm")
        mediaList = if (mediaJson != "[]" && mediaJson != "") {
            VaultManager.parseItemsInFolder(mediaJson, foldername)
        } else {
            ArrayList()
        }

        if (mediaList.size <= 0) {
            binding.icon.visibility = View.VISIBLE
            binding.vaultFolderView.visibility = View.INVISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            binding.vaultFolderView.visibility = View.VISIBLE
        }

        // These keys differ from the folder screen's, so each grid keeps its own order; values
        // outside 0–3 for the type or 0–1 for the direction leave the parsed order unchanged.
        var sortingType = PreferenceStore().getValue(0, "vault_file_sort_type")
        var sortingNumber = PreferenceStore().getValue(1, "vault_file_sorting")

        if (mediaList.size > 0) {
            if (sortingNumber == 0) {
                when (sortingType) {
                    0 -> mediaList.sortBy { it as VaultItem }
                    1 -> mediaList.sortBy { (it as VaultItem).duration }
                    2 -> mediaList.sortBy { (it as VaultItem).numberFiles }
                    3 -> mediaList.sortBy { (it as VaultItem).originalTitle }
                }
            } else if (sortingNumber == 1) {
                when (sortingType) {
                    0 -> mediaList.sortByDescending { it as VaultItem }
                    1 -> mediaList.sortByDescending { (it as VaultItem).duration }
                    2 -> mediaList.sortByDescending { (it as VaultItem).numberFiles }
                    3 -> mediaList.sortByDescending { (it as VaultItem).originalTitle }
                }
            }
        }

        publishMediaList(mediaList)
        binding.vaultFolderView.adapter = VaultItemAdapter(requireContext(), mediaList, this)

        if (firstLoad) {
            // Grid 3 columns layout and Set SpaceHolder size(Width, Height)
            val gridLayoutManager = GridLayoutManager(requireContext(), 3)
            binding.vaultFolderView.layoutManager = gridLayoutManager
            // At density 3.0 this is 48 pixels; the grid has three columns here, against two on
            // the folder screen.
            val spacingInPixels =
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            // A resume with the update flag loads with true again on the same list, which keeps
            // its one decoration.
            if (binding.vaultFolderView.itemDecorationCount == 0) {
                binding.vaultFolderView.addItemDecoration(
                    VaultGridSpacingDecoration(3, spacingInPixels)
                )
            }
            publishMediaList(mediaList)
            // A full reload starts at the top, dropping any saved index.
            scrollPosition = 0
        } else {
            publishMediaList(mediaList)

            if (mediaList.size > 0) {
                // Scrolls back only to a positive saved index, for example 12 when the user had
                // scrolled down before opening the picker.
                if (scrollPosition > 0) {
                    val recyclerLayoutManager =
                        binding.vaultFolderView.layoutManager as GridLayoutManager
                    recyclerLayoutManager.scrollToPosition(scrollPosition)
                }
            }
        }
    }

    /**
     * toMutableList makes a new list, so later sorting or reassignment of mediaList does not
     * change what the application object holds.
     */
    private fun publishMediaList(dataList: List<MediaData>) {
        val extraItems = dataList.toMutableList()
        (this.activity?.application as WhoRUApp).extraItems = extraItems
    }
}
