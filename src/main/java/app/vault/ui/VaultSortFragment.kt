/*
 * Shows a dialog for choosing a sort field (four rows) and a sort direction (two rows), either for
 * the vault folder list or for the media in one folder, picked by the type argument.
 * initSelectedValue loads the stored choices from PreferenceStore into sortType and sortingOrder
 * and marks the current rows. initBTN then wires each row to buttonAction, which stores a new
 * choice only when it differs. After that it calls MainActivity.gotoVaultFragment for folders, or
 * replaces centerView with a new VaultMediaFragment for files. vault_folder uses the
 * vault_sort_type and vault_sorting keys; every other type uses the vault_file_ keys and the album
 * argument.
 */
package app.vault.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.base.BaseDialogFragment
import app.core.base.LogTags
import app.core.prefs.PreferenceStore
import app.handlers.BindingFactory
import app.ui.binding.IconRowBinding
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

class VaultSortFragment : BaseDialogFragment() {

    val binding: IconRowBinding by lazy { BindingFactory(this, 27).invoke() as IconRowBinding }

    private var selectionType: String? = null
    private var albumName: String? = null

    /**
     * Cached when the view is created and compared against in buttonAction; before onCreateView
     * both stay 0.
     */
    private var sortType: Int = 0
    private var sortingOrder: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectionType = it.getString("type")
            albumName = it.getString("album")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.d(LogTags.tag(this), "onCreateView()::")

        // Must run before initBTN so the cached values exist before any row can be clicked.
        initSelectedValue()
        initBTN()

        return binding.root
    }

    private fun initSelectedValue() {
        Log.d(LogTags.tag(this), "initSelectedValue()::")
        if (selectionType == "vault_folder") {
            sortType =
                PreferenceStore(16).read(0, "vault_sort_type")
            sortingOrder =
                PreferenceStore(16).read(1, "vault_sorting")
        } else {
            sortType =
                PreferenceStore(16).read(0, "vault_file_sort_type")
            sortingOrder =
                PreferenceStore(16).read(1, "vault_file_sorting")
        }

        // The same label switches between the vault_sort_count and vault_sort_size strings
        // depending on the type.
        if (selectionType == "vault_folder") {
            binding.countText.setText(resources.getText(R.string.vault_sort_count))
        } else {
            binding.countText.setText(resources.getText(R.string.vault_sort_size))
        }

        // Row N's check is iconImageN: sortType 0, 1, 2 and 3 mark iconImage2, 4, 6 and 5
        // respectively, and any other stored value is shown like 0.
        when (sortType) {
            0 -> {
                binding.iconImage2.visibility = View.VISIBLE
                binding.iconImage4.visibility = View.INVISIBLE
                binding.iconImage5.visibility = View.INVISIBLE
                binding.iconImage6.visibility = View.INVISIBLE
            }
            1 -> {
                binding.iconImage2.visibility = View.INVISIBLE
                binding.iconImage4.visibility = View.VISIBLE
                binding.iconImage5.visibility = View.INVISIBLE
                binding.iconImage6.visibility = View.INVISIBLE
            }
            2 -> {
                binding.iconImage2.visibility = View.INVISIBLE
                binding.iconImage4.visibility = View.INVISIBLE
                binding.iconImage5.visibility = View.INVISIBLE
                binding.iconImage6.visibility = View.VISIBLE
            }
            3 -> {
                binding.iconImage2.visibility = View.INVISIBLE
                binding.iconImage4.visibility = View.INVISIBLE
                binding.iconImage5.visibility = View.VISIBLE
                binding.iconImage6.visibility = View.INVISIBLE
            }
            else -> {
                binding.iconImage2.visibility = View.VISIBLE
                binding.iconImage4.visibility = View.INVISIBLE
                binding.iconImage5.visibility = View.INVISIBLE
                binding.iconImage6.visibility = View.INVISIBLE
            }
        }

        // Direction 0 marks iconImage1 and 1 marks iconImage3; any other value displays as 0.
        when (sortingOrder) {
            0 -> {
                binding.iconImage1.visibility = View.VISIBLE
                binding.iconImage3.visibility = View.INVISIBLE
            }
            1 -> {
                binding.iconImage1.visibility = View.INVISIBLE
                binding.iconImage3.visibility = View.VISIBLE
            }
            else -> {
                binding.iconImage1.visibility = View.VISIBLE
                binding.iconImage3.visibility = View.INVISIBLE
            }
        }
    }

    private fun initBTN() {
        Log.d(LogTags.tag(this), "initBTN()::")

        // Rows map to actions 2→0, 4→1, 6→2 and 5→3 for the field, and 1→4 and 3→5 for the
        // direction, matching the icons set in initSelectedValue.
        binding.rowLayout2.setOnClickListener { v ->
            buttonAction(0)
        }

        binding.rowLayout4.setOnClickListener { v ->
            buttonAction(1)
        }

        binding.rowLayout6.setOnClickListener { v ->
            buttonAction(2)
        }

        binding.rowLayout5.setOnClickListener { v ->
            buttonAction(3)
        }

        binding.rowLayout1.setOnClickListener { v ->
            buttonAction(4)
        }

        binding.rowLayout3.setOnClickListener { v ->
            buttonAction(5)
        }

    }

    /**
     * Public entry to the same logic as the row clicks. If called before onCreateView, sortType
     * and sortingOrder are still 0, so action 0 or 4 writes nothing yet still navigates.
     */
    fun buttonAction2(action: Int) = buttonAction(action)

    private fun buttonAction(action: Int) {
        Log.d(LogTags.tag(this), "buttonAction()::argType = ${selectionType}, btn = ${action}")
        // The host must be MainActivity; the cast throws otherwise.
        val activity = this.activity as MainActivity

        if (selectionType == "vault_folder") {
            // An action outside 0..5 matches no branch, so nothing is stored but the navigation
            // and dismiss still run.
            when (action) {
                0 -> {
                    // Writing only on change skips a preference write when the row already chosen
                    // is tapped; the navigation below runs either way.
                    if (sortType != 0) {
                        PreferenceStore(16).write(0, "vault_sort_type")
                    }
                }
                1 -> {
                    if (sortType != 1) {
                        PreferenceStore(16).write(1, "vault_sort_type")
                    }
                }
                2 -> {
                    if (sortType != 2) {
                        PreferenceStore(16).write(2, "vault_sort_type")
                    }
                }
                3 -> {
                    if (sortType != 3) {
                        PreferenceStore(16).write(3, "vault_sort_type")
                    }
                }
                4 -> {
                    if (sortingOrder != 0) {
                        PreferenceStore(16).write(0, "vault_sorting")
                    }
                }
                5 -> {
                    if (sortingOrder != 1) {
                        PreferenceStore(16).write(1, "vault_sorting")
                    }
                }
            }
            // Folder changes end with MainActivity.gotoVaultFragment and then close the dialog.
            activity.gotoVaultFragment()
            dismiss()
        } else {
            when (action) {
                0 -> {
                    if (sortType != 0) {
                        PreferenceStore(16).write(0, "vault_file_sort_type")
                    }
                }
                1 -> {
                    if (sortType != 1) {
                        PreferenceStore(16).write(1, "vault_file_sort_type")
                    }
                }
                2 -> {
                    if (sortType != 2) {
                        PreferenceStore(16).write(2, "vault_file_sort_type")
                    }
                }
                3 -> {
                    if (sortType != 3) {
                        PreferenceStore(16).write(3, "vault_file_sort_type")
                    }
                }
                4 -> {
                    if (sortingOrder != 0) {
                        PreferenceStore(16).write(0, "vault_file_sorting")
                    }
                }
                5 -> {
                    if (sortingOrder != 1) {
                        PreferenceStore(16).write(1, "vault_file_sorting")
                    }
                }
            }

            //Re-update Media list
            val folder: String = albumName.toString()
            Log.d(LogTags.tag(activity), "gotoVaultFolderList() = ${folder}")
            // The folder name comes from the album argument via toString, so a missing argument
            // becomes the text "null". It is passed to a fresh VaultMediaFragment as vault_folder,
            // together with type vault_media.
            val frag = VaultMediaFragment()
            val bundle = Bundle()
            bundle.putString("type", "vault_media")
            bundle.putString("vault_folder", folder)
            frag.arguments = bundle
            // The new fragment replaces the one in centerView, and only then is the dialog
            // dismissed.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.centerView, frag)
                .commit()

            dismiss()
        }

    }
}
