/*
 * Handles two actions on the folders chosen in VaultFolderFragment2, picked by actionId. Action 0
 * takes a new name and normalises its whitespace. It refuses the name if any folder in
 * fragment.folderList already has it. Otherwise it renames the selected folders in
 * fragment.folderJson and the matching media entries in the .pe/wm file, writes both files back
 * encrypted, and finishes the activity. Any other actionId switches the activity header to move
 * mode and shows a VaultFolderListFragment carrying the selected folder names. Both branches read
 * the folderList and folderJson that loadFolders filled, and both need an ActivityFolderSelected
 * host, because the casts throw otherwise.
 */
package app.vault.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import heartbeat.VaultManager
import java.util.regex.Pattern
import net.sylelin.whoru.R
import net.sylelin.whoru.vault.ActivityFolderSelected
import org.json.JSONArray
import util.LogTags

/**
 * Serves as a click callback. For action 0 the argument must be the new folder name; for any other
 * action it is ignored.
 */
class VaultFolderActionLambda(
    val fragment: VaultFolderFragment2,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (actionId) {
            0 -> {
                // A null or non-String argument throws ClassCastException here.
                val newName = arg as String
                Log.d(
                    LogTags.tag(fragment),
                    "Dialog rename folder =" + newName
                )
                val activity = fragment.activity as ActivityFolderSelected
                val selectedNames = ArrayList<String>()

                // 1. 공백 처리
                val trimmed = newName.trim()
                // Each run of whitespace collapses to a single space after trimming, so "  My
                // Trip " becomes "My Trip".
                val pattern = Pattern.compile("\\s+")
                val processedName =
                    pattern.matcher(trimmed).replaceAll(" ")

                // 2. 중복 확인
                var isDuplicate = false
                // One pass does two jobs: it collects the selected names in list order and it
                // checks for duplicates. That order later decides which folder gets which numeric
                // suffix.
                for (folder in fragment.folderList) {
                    val name = folder.name
                    if (folder.selected) {
                        selectedNames.add(name)
                    }
                    // An equal name on any folder blocks the rename, whether or not that
                    // folder is selected.
                    if (name == processedName) {
                        Log.e(
                            LogTags.tag(fragment),
                            "동일한 이름이 있당께~"
                        )
                        isDuplicate = true
                    }
                }

                // On a duplicate nothing is written, but step 5 still finishes the activity.
                if (isDuplicate) {
                    Toast.makeText(
                        activity,
                        R.string.vault_toast_same_folder,
                        Toast.LENGTH_SHORT
                    ).show()
                    Log.e(
                        LogTags.tag(fragment),
                        "changeNameFoldersAndIncludefiles():: same name"
                    )
                } else {
                    // 3. vaultFolders 폴더명 변경

                    val vaultManager = VaultManager(20)
                    val foldersJson =
                        fragment.folderJson
                    val names = selectedNames.toTypedArray()
                    Log.d(
                        LogTags.tag(vaultManager),
                        " renameFolders()::"
                    )
                    // Works on the JSON cached by the last loadFolders rather than reading the
                    // file again.
                    val jsonArray = JSONArray(foldersJson)
                    // index counts the folders renamed so far. The first match gets the plain name
                    // and later matches get " (index)", so selected A, B and C renamed to "Docs"
                    // become "Docs", "Docs (2)" and "Docs (3)". index only advances when an old
                    // name is found in the array.
                    var index = 1
                    for (oldName in names) {
                        var j = 0
                        val length = jsonArray.length()
                        while (j < length) {
                            val folderObj = jsonArray.getJSONObject(j)
                            // Because of the break below, only the first object whose name equals
                            // oldName is renamed.
                            if (folderObj.getString("name") != oldName) {
                                j++
                                continue
                            }
                            if (index > 1) {
                                folderObj.put(
                                    "name",
                                    "$processedName ($index)"
                                )
                            } else {
                                folderObj.put("name", processedName)
                            }
                            // lastModified is set to the current time in epoch milliseconds.
                            folderObj.put(
                                "lastModified",
                                System.currentTimeMillis()
                            )
                            index++
                            break
                        }
                    }
                    val renamedfoldersjson = jsonArray.toString()
                    VaultManager.writeEncryptedFile(
                        renamedfoldersjson,
                        ".hide_lock_file/.pe/wf"
                    )

                    // 4. vaultList 폴더명 변경

                    val vaultMediaJson =
                        VaultManager.readDecryptedFile(
                            ".hide_lock_file/.pe/wm"
                        )
                    val changedNames = selectedNames.toTypedArray()
                    Log.d(
                        LogTags.tag(vaultManager),
                        " renameFoldersInMediafile()::"
                    )
                    val mediaArray = JSONArray(vaultMediaJson)
                    // Here the suffix comes from the name's position i2 in the selected list,
                    // giving i2 + 1. Every media entry whose folder equals the old name is
                    // updated, not just the first one.
                    for (i2 in changedNames.indices) {
                        val oldName = changedNames[i2]
                        for (i3 in 0 until mediaArray.length()) {
                            val mediaObj = mediaArray.getJSONObject(i3)
                            if (mediaObj.getString("folder") == oldName) {
                                if (i2 > 0) {
                                    mediaObj.put("folder", "$processedName (${i2 + 1})")
                                } else {
                                    mediaObj.put("folder", processedName)
                                }
                            }
                        }
                    }
                    val updatedVaultMedia = mediaArray.toString()
                    VaultManager.writeEncryptedFile(
                        updatedVaultMedia,
                        ".hide_lock_file/.pe/wm"
                    )
                }

                // 5. 액티비티 종료
                val activity2 = fragment.activity as ActivityFolderSelected
                activity2.finish()
            }

            else -> {
                Log.d(
                    LogTags.tag(fragment),
                    " AreaBtnMove click()::"
                )
                val activity = fragment.activity as ActivityFolderSelected
                activity.binding.tvTitle.setText(fragment.getString(R.string.vault_btn_text_move))
                // The select-all box is unchecked and hidden while the destination list is shown.
                activity.binding.cbSelectAll.setChecked(false)
                activity.binding.cbSelectAll.setVisibility(View.INVISIBLE)

                // 선택된 폴더명 수집
                val selectedFolderNames = ArrayList<String>()
                for (folderx in fragment.folderList) {
                    if (folderx.selected) {
                        selectedFolderNames.add(folderx.name)
                    }
                }

                // VaultFolderListFragment로 이동
                val folderListFragment =
                    VaultFolderListFragment()
                val args = Bundle()
                args.putString("type", "vault_folder")
                args.putString("src_folder", "")
                // The selected folder names go to the list fragment under vault_selected_items, in
                // folderList order.
                args.putStringArrayList(
                    "vault_selected_items",
                    selectedFolderNames
                )
                folderListFragment.arguments = args
                val fragmentManager =
                    activity.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // replace removes whatever fragment currently sits in centerView. commit only
                // schedules the change on the fragment manager.
                transaction.replace(
                    R.id.centerView,
                    folderListFragment
                )
                transaction.commit()
            }
        }
    }
}
