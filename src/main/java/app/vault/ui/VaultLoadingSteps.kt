package app.vault.ui

import android.widget.Toast
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp
import net.sylelin.whoru.vault.ActivityMediaDetailView
import net.sylelin.whoru.vault.ActivityVaultGetMedia

// The loading-dialog steps around hiding and unhiding, on the main thread: the same steps as
// GetMediaRefreshCoroutine/HideMediaCoroutine and RefreshMediaDetailCoroutine/UnhideMediaCoroutine.

/** Hiding starts: the loading dialog over the media picker. */
fun hideMediaItems(app: WhoRUApp, activity: ActivityVaultGetMedia) {
    app.showLoadingDialog2(activity)
}

/** Hiding is done: close the dialog, tell the user, close the picker. */
fun refreshMediaDetail(app: WhoRUApp, activity: ActivityVaultGetMedia) {
    app.dismissLoadingDialog2()
    Toast.makeText(activity, R.string.vault_hide_seccessfully, Toast.LENGTH_SHORT).show()
    activity.finish()
}

/** Unhiding starts: the loading dialog over the detail screen. */
fun refreshMediaDetail(app: WhoRUApp, view: ActivityMediaDetailView) {
    app.showLoadingDialog2(view)
}

/** Unhiding is done: close the dialog, tell the user, close the detail screen. */
fun unhideMedia(app: WhoRUApp, view: ActivityMediaDetailView) {
    app.dismissLoadingDialog2()
    Toast.makeText(view, R.string.vault_toast_unhidden_successfully, Toast.LENGTH_SHORT).show()
    view.finish()
}
