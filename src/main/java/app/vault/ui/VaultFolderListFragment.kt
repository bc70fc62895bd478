/*
 * Shows the vault folders as a two-column grid and asks for confirmation once the user picks one.
 * loadFolders reads the encrypted folder file, drops the folder named by the src_folder argument
 * and a folder for each name in vault_selected_items, then switches between the empty icon and the
 * list. onCreate must have read the arguments before the first load, and the adapter calls back
 * into onFolderSelected, which picks the host cast and the confirm listener from the type
 * argument.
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
import app.applock.ui.FaceFeatureState
import app.popup.CustomDialog
import app.ui.binding.ImageListBinding
import heartbeat.VaultManager
import net.sylelin.whoru.vault.ActivityFolderSelected
import net.sylelin.whoru.vault.ActivityMediaDetailView
import net.sylelin.whoru.vault.ActivityMediaSelected
import logging.LogTags
import base.BaseFragment

class VaultFolderListFragment : BaseFragment(23), VaultFolderCallback  {

    /**
     * Created on first access and reused by every later reload.
     */
    private val binding by lazy { MoveToFolderLambda(this, 0).invoke() as ImageListBinding }

    var sourceType: String? = null
    var sourceFolder: String? = null

    var selectedItems: ArrayList<String>? = null

    var folderJson: String = "[]"
    var folders: ArrayList<VaultFolderData> = arrayListOf()

    fun loadFolders(isCreateView: Boolean) {
        Log.d(LogTags.tag(this), "getJsonFolderData():: firstLoad = $isCreateView")
        folderJson = VaultManager.readDecryptedFile(".hide_lock_file/.pe/wf")

        // An empty read and an empty JSON array both give no folders, so parseFolders is never
        // handed empty text.
        if(folderJson == "[]" || folderJson == "") {
            folders = arrayListOf()
        }else{
            folders = VaultManager.parseFolders(folderJson)

            // 기존 폴더명 삭제
            if (!sourceFolder.isNullOrEmpty()) {
                // find takes the first match, so only one folder goes: folders A, B, A with
                // src_folder A leave B, A.
                val dataItem = folders.find { it.name == sourceFolder }
                dataItem?.let {
                    folders.remove(it)
                }
            }


            // Each selected name likewise removes at most one folder, and names with no match are
            // ignored.
            if (selectedItems?.size ?: 0 > 0) {
                selectedItems!!.forEach {
                    folders.find { folder -> folder.name == it }?.let { foundFolder ->
                        folders.remove(foundFolder)
                    }
                }

            }
        }

        // INVISIBLE, not GONE, keeps the hidden view's space in the layout.
        if(folders.size <= 0) {
            binding.iconImage.visibility = View.VISIBLE
            binding.itemList.visibility = View.INVISIBLE
        }else{
            binding.iconImage.visibility = View.INVISIBLE
            binding.itemList.visibility = View.VISIBLE
        }

        binding.itemList.adapter = VaultItemAdapter(requireContext(), folders, this)


        // Adding the decoration on every reload would stack the spacing, so the layout manager and
        // decoration are set only on the first load.
        if(isCreateView) {
            val gridLayoutManager = GridLayoutManager(requireContext(),2)
            binding.itemList.layoutManager = gridLayoutManager


            // 16 dp in pixels by the system density, e.g. a density of 2.75 gives 44 px.
            val spacingInPx = (16 * Resources.getSystem().displayMetrics.density).toInt()

            binding.itemList.addItemDecoration(GridSpacingItemDecoration(spacingInPx, 1))
        }

    }

    /**
     * Each branch casts the host to the activity its type expects, so a different host throws
     * ClassCastException. A null or unknown type takes the ActivityFolderSelected branch. Only the
     * last FaceFeatureState argument differs between branches: 2, 3 or 4.
     */
    override fun onFolderSelected(value: String) {
        Log.d(LogTags.tag(this), "gotoVaultFolderList() = $value")

        if(sourceType == "vault_media") {
            val activity = this.activity as ActivityMediaSelected
            val popupDialog = CustomDialog("vault_moveto_popup").apply {
                onConfirmListener = FaceFeatureState(this@VaultFolderListFragment, activity, value, 2)

                // Cancelling only logs, and touches outside the dialog are set not to cancel it.
                onCancelListener = {
                    Log.d(LogTags.tag(this@VaultFolderListFragment), " AreaBtnDel setNegativeButton()::")
                }

                cancelOnTouchOutside = false
            }
            popupDialog.show(activity.supportFragmentManager, "vault_moveto_popup")
        }else if (sourceType == "vault_media_single") {
            val activity = this.activity as ActivityMediaDetailView
            val popupDialog = CustomDialog("vault_moveto_popup").apply {
                onConfirmListener = FaceFeatureState(this@VaultFolderListFragment, activity, value, 3)

                onCancelListener = {
                    Log.d(LogTags.tag(this@VaultFolderListFragment), " AreaBtnDel setNegativeButton()::")
                }

                cancelOnTouchOutside = false
            }
            popupDialog.show(activity.supportFragmentManager, "vault_moveto_popup")
        }  else{
            val activity = this.activity as ActivityFolderSelected
            val popupDialog = CustomDialog("vault_moveto_popup").apply {
                onConfirmListener = FaceFeatureState(this@VaultFolderListFragment, activity, value, 4)

                onCancelListener = {
                    Log.d(LogTags.tag(this@VaultFolderListFragment), " AreaBtnDel setNegativeButton()::")
                }

                cancelOnTouchOutside = false
            }
            popupDialog.show(activity.supportFragmentManager, "vault_moveto_popup")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            sourceType = args.getString("type")
            sourceFolder = args.getString("src_folder")

            selectedItems = args.getStringArrayList("vault_selected_items")

        }
    }

    override fun onFolderChanged(id: String) {}

    override fun s(inflater: LayoutInflater, container: ViewGroup?): View {
        Log.d(LogTags.tag(this), "onCreateView()::")

        loadFolders(true)

        return binding.rootFrame
    }

    override fun onResume() {
        Log.d(LogTags.tag(this), " onResume()::")
        super.onResume()
        // Rereads the file on each resume so that changes made elsewhere show up; false keeps the
        // grid setup from running again.
        loadFolders(false)
    }
}
