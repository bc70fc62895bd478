/*
 * Serves as the click callback for the app-lock screen, with two roles picked by `mode`. Mode 0
 * toggles the lock, but only after a stored first-entry step of at least 7 and at least 3 granted
 * permissions; otherwise it asks for the overlay permission instead. Each toggle writes the new
 * state to preferences, `AppLockMonitor.enabled` and `WhoRUApp.whoruLockOn`, so all three stay
 * equal. It then changes the switch image, shows a toast and refreshes the fragment's notification
 * and list. Any other mode opens the main authentication fragment.
 */
package app.applock.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import app.data.PreferenceStore
import app.lock.AppLockMonitor
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R
import net.sylelin.whoru.WhoRUApp

class WhoRuLockClickHandler(
    private val fragment: AppLockFragment,
    private val activity: MainActivity,
    private val mode: Int,
): (View) -> Unit{
    override fun invoke(view: View) {
         when (mode) {
            0 -> { // areaAppLockWhoRU
                Log.d(fragment.logTag, "whoruLockButton click()::")
                activity.firstEntryScreen =
                    (PreferenceStore(16).get(0, "app_state_first_entry_screen") as Number).toInt()
                Log.d(fragment.logTag,
                    " click::areaAppLockWhoRU finish = ${activity.firstEntryScreen}")
                if (activity.firstEntryScreen >= 7) {
                    val checkPermissionValue = activity.countGrantedPermissions()
                    // With 0, 1 or 2 granted permissions the toggle is not changed at all.
                    if (checkPermissionValue < 3) {
                        Log.d(fragment.logTag,
                            " checkPermissionValue = $checkPermissionValue")
                        activity.checkOverlayPermission()
                    } else {
                        // The current state is reread from preferences rather than trusted from
                        // memory, so the toggle acts on the stored value.
                        WhoRUApp.whoruLockOn = PreferenceStore(16).get(false,
                            "app_state_app_lock_on_off") as Boolean
                        Log.d(fragment.logTag, " appLockOn = " + WhoRUApp.whoruLockOn)
                        if (WhoRUApp.whoruLockOn) {
                            fragment.binding.whoruLockButton.setImageResource(R.drawable.ic_switch_off_2x)
                            PreferenceStore(16).put(false,
                                "app_state_app_lock_on_off")
                            AppLockMonitor.enabled = false
                            WhoRUApp.whoruLockOn = false
                            Toast.makeText(activity,
                                R.string.text_who_no_longer_protect,
                                Toast.LENGTH_SHORT).show()
                        } else {
                            fragment.binding.whoruLockButton.setImageResource(R.drawable.ic_switch_on_2x)
                            PreferenceStore(16).put(true,
                                "app_state_app_lock_on_off")
                            AppLockMonitor.enabled = true
                            WhoRUApp.whoruLockOn = true
                            // Only switching on starts the checking service; switching off just
                            // clears the flags.
                            activity.startCheckingService()
                            Toast.makeText(activity,
                                R.string.text_who_protecting_your_app,
                                Toast.LENGTH_SHORT).show()
                        }
                        // These two refreshes run after either direction of the toggle.
                        fragment.updateNotification()
                        fragment.listAdapter.notifyDataSetChanged()
                    }
                } else {
                    Log.d(fragment.logTag, " checkAppPermission::")
                    (fragment.activity as MainActivity).apply {
                        // This is the same overlay request as above, made through the fragment's
                        // host activity.
                        checkOverlayPermission()
                    }
                }
                return
            }
            else -> { // areaRequestBioAuth
                Log.d(fragment.logTag, " click::areaRequestBioAuth")
                activity.gotoMainAuthFragment()
                return
                }
         }
    }
}
