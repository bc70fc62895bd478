/*
 * Acts as a view click listener for the intruder bottom menu fragment, with mode choosing the
 * action. Mode 0 shows the ad dialog with a confirm action built from the fragment. Any other mode
 * deletes the fragment's intruder entity and closes the menu.
 */
package app.intruder2

import androidx.appcompat.app.AppCompatActivity
import app.popup.CustomDialog
import app.vault.ui.VaultViewBindingFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PictureClickHandler(
    val fragment: IntruderBottomMenuFragment,
    val mode: Int
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        when (mode) {
            0 -> {
                val dialog = CustomDialog("ADS_for_picture")
                dialog.onConfirmListener = VaultViewBindingFactory(fragment, 4)
                dialog.cancelOnTouchOutside = false
                dialog.show(
                    (fragment.context as AppCompatActivity)
                        .supportFragmentManager,
                    "ADS_for_picture"
                )
            }
            else -> {
                val callback = fragment.callback
                // The cast requires the fragment's entity to be an IntruderEntity.
                val entity = fragment.entity as database.IntruderEntity
                val viewModel = callback.viewModel
                // The delete runs on the IO dispatcher in a new scope, so dismiss does not wait
                // for it to finish.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteItem(entity, viewModel)
                }
                fragment.dismiss()
            }
        }
    }
}
