/*
 * Shows the vault's folders in a two-column grid, read from the decrypted folder file, and sends
 * button and item taps to the sort sheet, the picker, folder creation, a folder's media screen or
 * the folder selection activity. onCreateView first makes sure the vault directory and its two
 * data files exist, or asks for storage access instead. It then wires the buttons in init and
 * fills the grid through loadFolders. loadFolders runs again on every onResume: it re-reads the
 * file, sorts by two stored preferences and sets a new adapter, while only the first load installs
 * the layout manager and spacing. scrollPosition is shared between the click handlers and
 * loadFolders, and an application-level field carries it across a trip into a folder and back.
 */
package app.vault.ui

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.applock.VaultItemAdapter
import app.core.base.BaseFragment
import app.ui.binding.FabImageBinding as LayoutGridBottomTabsBinding
import heartbeat.VaultManager
import java.io.File
import java.io.FileOutputStream
import logging.LogTags
import media.FrameSampler
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityFolderSelected
import prefs.PreferenceStore
import storage.StorageInfo

/**
 * Passes itself to the adapter as the VaultFolderCallback; the two overrides at the end open a
 * folder's media screen or the folder selection activity.
 */
class VaultFolderFragment : BaseFragment(17), VaultFolderCallback {

    companion object {
        private const val GRID_SPAN_COUNT = 2
        private const val GRID_SPACING_DP = 16
    }

    /**
     * Index of the first fully visible grid cell, stored before another screen opens and used by
     * loadFolders to scroll back; 0 means no scroll is applied.
     */
    var scrollPosition = 0
    private var folderJson: String = "[]"
    private var folderList = ArrayList<VaultFolderData>()
    /**
     * Returns whatever list object loadFolders last built; loadFolders assigns a new list rather
     * than clearing this one, so a caller holding an earlier reference keeps the old contents.
     */
    val vaultFolderData: ArrayList<VaultFolderData> get() = folderList

    /**
     * Built once, on first access in onCreateView, and cast to the fab-image layout binding, so
     * the handlers and every reload share one view tree.
     */
    val binding by lazy { app.handlers.BindingFactory(this, 29).invoke() as LayoutGridBottomTabsBinding }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        Log.d(LogTags.tag(this), "onCreate()::")
        arguments?.let {
            it.getString("type")
            it.getString("album")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        Log.d(LogTags.tag(this), "onCreateView()::")
        // The cast throws if the host is any other activity; this fragment needs MainActivity for
        // its settings launcher and fragment manager.
        val act = activity as MainActivity

        // Prepare the vault files, or ask for storage access first
        val fileHelper = FrameSampler()
        val sdkInt = Build.VERSION.SDK_INT
        // From API 30 access means the all-files grant; below it, WRITE_EXTERNAL_STORAGE is
        // compared with 0, the value of PackageManager.PERMISSION_GRANTED.
        val hasStorageAccess = if (sdkInt >= 30) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(act, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
        }
        if (hasStorageAccess) {
            if (sdkInt >= 30) {
                try {
                    val rootPath = StorageInfo.getInstance().getRootPath()
                    // The relative path has no leading slash, so the else branch is taken and a
                    // root path R becomes R/.hide_lock_file/.pe.
                    val vaultDirPath = if (".hide_lock_file/.pe".startsWith("/")) {
                        rootPath + ".hide_lock_file/.pe"
                    } else {
                        rootPath + "/.hide_lock_file/.pe"
                    }
                    val vaultDir = File(vaultDirPath)
                    // wf is the file loadFolders parses into folders and wm the file the media
                    // screen reads; both are later opened through the relative paths
                    // folderFilePath and mediaFilePath.
                    val folderFile = File("$vaultDirPath/wf")
                    val mediaFile = File("$vaultDirPath/wm")
                    // An existing directory only gets whichever file is missing, while a new one
                    // gets both; any failure is printed and swallowed, so the fragment still goes
                    // on to load what it can.
                    if (vaultDir.exists()) {
                        if (!folderFile.exists()) {
                            folderFile.createNewFile()
                        }
                        if (!mediaFile.exists()) {
                            mediaFile.createNewFile()
                        }
                    } else {
                        // mkdirs also creates the .hide_lock_file parent when that is absent.
                        vaultDir.mkdirs()
                        folderFile.createNewFile()
                        mediaFile.createNewFile()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.d(
                    LogTags.tag(fileHelper),
                    "createFilesIfNeededVaultUnder29()::" + StorageInfo.getInstance().getRootPath()
                )
                // Below API 30 the parent and vault directories are created one at a time, and
                // each missing file is created and then given an empty write, leaving it
                // zero-length.
                val hideLockPath = StorageInfo.getInstance().getRootPath() + "/.hide_lock_file"
                val hideLockDir = File(hideLockPath)
                val vaultDirPath = "$hideLockPath/.pe"
                val vaultDir = File(vaultDirPath)
                val folderFile = File("$vaultDirPath/wf")
                val mediaFile = File("$vaultDirPath/wm")
                try {
                    if (!hideLockDir.exists()) {
                        hideLockDir.mkdirs()
                    }
                    if (!vaultDir.exists()) {
                        vaultDir.mkdirs()
                    }
                    if (!folderFile.exists()) {
                        folderFile.createNewFile()
                        val stream = FileOutputStream(folderFile)
                        stream.write("".toByteArray(Charsets.UTF_8))
                        stream.close()
                    }
                    if (!mediaFile.exists()) {
                        mediaFile.createNewFile()
                        val stream = FileOutputStream(mediaFile)
                        stream.write("".toByteArray(Charsets.UTF_8))
                        stream.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (sdkInt >= 30) {
            if (Environment.isExternalStorageManager()) {
                Log.d(
                    LogTags.tag(act),
                    "requestAllFilesAccessPermission():: \uc774\ubbf8 \uad8c\ud55c\uc774 \ubd80\uc5ec\ub418\uc5c8\uc2b5\ub2c8\ub2e4."
                )
            } else {
                WhoRUApp.allFilesAccessRequested = true
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + act.packageName)
                try {
                    act.settingsLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(LogTags.tag(act), "\uad8c\ud55c \uc124\uc815 \uc624\ub958!!")
                }
            }
        } else {
            // Below API 30 the system dialog asks for both storage permissions with request code
            // 200; the result is delivered to the activity, and no vault file is created during
            // this call.
            ActivityCompat.requestPermissions(
                act,
                arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                200
            )
        }

        // Runs whether or not access was granted, so the grid is built even when the files are
        // absent; loadFolders(true) also installs the GridLayoutManager that the click handlers
        // cast.
        init(act)
        loadFolders(true)
        return binding.root
    }

    override fun onResume() {
        Log.d(LogTags.tag(this), " onResume()::")
        super.onResume()
        // Re-reads and re-sorts after returning from the sort sheet, picker or another screen; it
        // also runs straight after the first onCreateView, and firstLoad false keeps a second
        // spacing decoration from being added.
        loadFolders(false)
    }

    private val vaultStorage = VaultManager()

    /**
     * Relative to the storage root and matching the files created in onCreateView.
     */
    @JvmField val mediaFilePath = ".hide_lock_file/.pe/wm"
    @JvmField val folderFilePath = ".hide_lock_file/.pe/wf"

    private fun init(act: MainActivity) {
        Log.d(LogTags.tag(this), " fragmentSubTabButton()::")

        // The bottom button hands control back to the activity through setAlbumOneClick.
        binding.bottomImage.setOnClickListener { view -> OnClick(view) }

        binding.middleImage.setOnClickListener {
            // 폴더 정렬 순서 보기
            scrollPosition = 0

            val sortFragment = VaultSortFragment()
            val bundle = Bundle()
            bundle.putString("type", "vault_folder")
            bundle.putString("album", "")
            sortFragment.arguments = bundle

            sortFragment.show(act.supportFragmentManager, VaultSortFragment::class.simpleName)
        }

        binding.topImage.setOnClickListener {
            // 폴더 선택 모드
            val recyclerLayoutManager =
                binding.vaultFolderView.layoutManager as GridLayoutManager
            // Yields -1 when no cell is fully visible; loadFolders only scrolls for values above
            // 0.
            scrollPosition = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()

            val vaultMediaPickerFragment = VaultMediaPickerFragment()
            val bundle = Bundle()
            bundle.putString("type", "vault_folder")
            bundle.putInt("vault_scroll", scrollPosition)
            vaultMediaPickerFragment.arguments = bundle

            vaultMediaPickerFragment.show(
                act.supportFragmentManager,
                VaultMediaPickerFragment::class.simpleName
            )
        }

        // 폴더 생성하기: the folder-name popup appends the new folder to wf
        binding.fab.setOnClickListener(VaultActionClickListener(this, act, 2))
    }

    private fun OnClick(view: View?) {
        Log.d(LogTags.tag(this), "ArrowBack()::")
        val act = requireActivity() as MainActivity
        act.setAlbumOneClick()
    }

    // sortingNumber => 0: 오름차순, 1: 내림차순
    fun loadFolders(firstLoad: Boolean) {
        Log.d(
            LogTags.tag(this),
            "getJsonFolderData()::firstLoad=$firstLoad, scrollState=$scrollPosition"
        )

        // Decrypts wf on each call; an unwritten file or an empty JSON array skips parsing and
        // gives an empty list.
        folderJson = VaultManager.readDecryptedFile(folderFilePath)

        folderList = if (folderJson != "[]" && folderJson != "") {
            VaultManager.parseFolders(folderJson)
        } else {
            ArrayList()
        }

        // INVISIBLE rather than GONE keeps the grid's layout space while the placeholder icon
        // shows.
        if (folderList.size <= 0) {
            binding.icon.visibility = View.VISIBLE
            binding.vaultFolderView.visibility = View.INVISIBLE
        } else {
            Log.d(LogTags.tag(this), "getJsonFolderData()::vaultFolderData.size=${folderList.size}")
            binding.icon.visibility = View.INVISIBLE
            binding.vaultFolderView.visibility = View.VISIBLE
        }

        // sortingType picks the key (0 the items' own ordering, 1 duration, 2 numberFiles, 3
        // originalTitle) and sortingNumber the direction (0 sortBy, 1 sortByDescending); any other
        // value leaves the parsed order, each item must cast to VaultItem, and the sort is stable,
        // so equal keys keep their file order.
        var sortingType = PreferenceStore().getValue(0, "vault_sort_type")
        var sortingNumber = PreferenceStore().getValue(1, "vault_sorting")

        if (folderList.size > 0) {
            if (sortingNumber == 0) { // 오름차순
                when (sortingType) {
                    0 -> folderList.sortBy { it as VaultItem }
                    1 -> folderList.sortBy { (it as VaultItem).duration }
                    2 -> {
                        folderList.sortBy { (it as VaultItem).numberFiles }

                    }

                    3 -> folderList.sortBy { (it as VaultItem).originalTitle }
                }
            } else if (sortingNumber == 1) { // 내림차순
                when (sortingType) {
                    0 -> folderList.sortByDescending { it as VaultItem }
                    1 -> folderList.sortByDescending { (it as VaultItem).duration }
                    2 -> folderList.sortByDescending { (it as VaultItem).numberFiles }
                    3 -> folderList.sortByDescending { (it as VaultItem).originalTitle }
                }
            }
        }

        // A new adapter on every load makes the grid show the list object just built and sorted.
        binding.vaultFolderView.adapter = VaultItemAdapter(requireContext(), folderList, this)

        // The layout manager and spacing are set up only once, since each addItemDecoration call
        // adds another gap on top of the last.
        if (firstLoad) {
            // Grid 2 columns layout and Set SpaceHolder size(Width, Height)
            val gridLayoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
            binding.vaultFolderView.layoutManager = gridLayoutManager
            // At density 2.75 this is (16 × 2.75).toInt() = 44 pixels.
            val spacingInPixels = (GRID_SPACING_DP * Resources.getSystem().displayMetrics.density).toInt()
            binding.vaultFolderView.addItemDecoration(
                VaultGridSpacingDecoration(GRID_SPAN_COUNT, spacingInPixels)
            )

            // A position saved by onFolderSelected is taken once and cleared: a stored 7 sets
            // scrollPosition to 7 and the field back to 0, so later first loads start at the top.
            if (WhoRUApp.vaultFolderScrollState > 0) {
                scrollPosition = WhoRUApp.vaultFolderScrollState
                WhoRUApp.vaultFolderScrollState = 0
            }
        }

        // A position of 0 needs no scroll, and -1 from a grid with no fully visible cell is
        // skipped as well.
        if (folderList.size > 0) {
            if (scrollPosition > 0) {
                val recyclerLayoutManager =
                    binding.vaultFolderView.layoutManager as GridLayoutManager
                recyclerLayoutManager.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * The position goes into the application field as well as the local one, because the replace
     * below removes this fragment and loadFolders(true) restores from that field.
     */
    override fun onFolderSelected(selectedFolderName: String) {
        Log.d(LogTags.tag(this), "gotoVaultFolderList() = $selectedFolderName")
        val recyclerLayoutManager =
            binding.vaultFolderView.layoutManager as GridLayoutManager
        scrollPosition = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()
        Log.d(LogTags.tag(this), "gotoVaultFolderList()::scrollState=$scrollPosition")
        WhoRUApp.vaultFolderScrollState = scrollPosition
        val act = activity as MainActivity
        val vaultMediaFragment = VaultMediaFragment()
        val bundle = Bundle()
        bundle.putString("type", "vault_media")
        bundle.putString("vault_folder", selectedFolderName)
        vaultMediaFragment.arguments = bundle

        (act.supportFragmentManager.beginTransaction()).run {
            replace(R.id.centerView, vaultMediaFragment)
            commit()
        }
    }

    /**
     * Starts the folder selection activity with the tapped folder's name as vault_selected_id and
     * the current scroll index; overridePendingTransition(0, 0) turns off the window animation.
     */
    override fun onFolderChanged(selectedFolderName: String) {
        val recyclerLayoutManager =
            binding.vaultFolderView.layoutManager as GridLayoutManager
        scrollPosition = recyclerLayoutManager.findFirstCompletelyVisibleItemPosition()

        val act = activity as MainActivity
        val intent = Intent(activity, ActivityFolderSelected::class.java)
        intent.putExtra("type", "vault_folder")
        intent.putExtra("vault_selected_items", "")
        intent.putExtra("vault_scroll", scrollPosition)
        intent.putExtra("vault_selected_id", selectedFolderName)
        startActivity(intent)
        act.overridePendingTransition(0, 0)
    }
}
