/*
 * Handles taps on the navigation drawer and its menu entries, choosing one of five actions by the
 * kind passed in at construction. Kind 0 hides the keyboard and opens the drawer, 1 opens the
 * vault through the activity, 2 and 3 show the app-lock and intruder screens, and any other value
 * shows the security settings. Each navigation branch disables the tapped view, closes the drawer
 * if it is open, swaps the fragment in centerView (or calls gotoVaultFragment), and posts an
 * EnableViewRunnable 1000 ms later on the main looper. In the last three branches the activity's
 * returnFragment decides whether intruder state is reset on a background coroutine.
 */
package app.handlers

import analytics.Analytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.fragment.app.commit
import app.applock.ui.AppLockFragment
import app.applock.ui.IntruderFragment
import app.applock.ui.SecuritySettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogTags
import net.sylelin.whoru.MainActivity
import net.sylelin.whoru.R

/**
 * One instance serves one menu entry, and kind is fixed for its lifetime, so each clickable view
 * needs its own listener with the matching kind.
 */
class DrawerMenuClickListener(
    private val activity: MainActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // 1. drawMenu open
            0 -> {
                Log.d(LogTags.tag(activity), " click()::goto Menu")
                // The keyboard is hidden before the drawer slides in; `currentFocus?.` gives a
                // null token when no view has focus.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                Analytics.logger.log(2, 37)
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            // 2. Vault Area
            1 -> {
                // The view is disabled first so further taps on it are ignored while this
                // navigation runs; the runnable posted at the end gets the same view 1000 ms
                // later.
                v.isEnabled = false
                Log.d(
                    LogTags.tag(
                        activity
                    ),
                    " click()::btnVaultArea :: returnFragment = " + activity.returnFragment
                )
                if (activity.binding.drawerLayout.isOpen) {
                    activity.binding.drawerLayout.close()
                }
                // Unlike the other navigation branches, no fragment is committed here; the screen
                // change is left entirely to gotoVaultFragment.
                activity.gotoVaultFragment()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                        EnableViewRunnable(
                            v,
                            activity,
                            1
                        ), 1000
                    )
            }
            // 3. App Lock
            2 -> {
                v.isEnabled = false
                Log.d(
                    LogTags.tag(
                        activity
                    ),
                    " click()::App Lock returnFragment = " + activity.returnFragment
                )
                // Leaving the intruder screen clears its count. The reset runs on a new IO scope
                // that is not bound to the activity's lifecycle, so onClick returns without
                // waiting for it.
                if (activity.returnFragment == "intruder") {
                    Log.d(
                        LogTags.tag(
                            activity
                        ),
                        "resetNewIntruderItem()::"
                    )
                    CoroutineScope(Dispatchers.IO).launch { IntruderCountReset().run(this) }
                }

                if (activity.binding.drawerLayout.isOpen) {
                    activity.binding.drawerLayout.close()
                }

                activity.playAds()
                activity.highlightNavTab("applock")
                // commit schedules the transaction rather than running it at once, so
                // AppLockFragment may not be attached yet when updateCurrentTabName and
                // checkReviewPrompt run.
                activity.supportFragmentManager.commit {
                    replace(R.id.centerView, AppLockFragment())
                }
                activity.updateCurrentTabName()
                activity.checkReviewPrompt()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                        EnableViewRunnable(
                            v,
                            activity,
                            2
                        ), 1000
                    )
            }
            // 4. Intruder
            3 -> {
                v.isEnabled = false
                Log.d(
                    LogTags.tag(activity),
                    " click()::Intruder returnFragment = " + activity.returnFragment
                )
                // 드로어 닫기
                if (activity.binding.drawerLayout.isOpen) {
                    activity.binding.drawerLayout.close()
                }

                activity.playAds()
                activity.highlightNavTab("intruder")
                activity.supportFragmentManager.commit {
                    replace(R.id.centerView, IntruderFragment())
                }
                // Here the check is inverted: the icon is reset only when arriving from another
                // screen, so a re-tap while already on the intruder screen skips it.
                // ResetIntruderIconJob is cast to a suspend block and launched on IO.
                if (activity.returnFragment != "intruder") {
                    Log.d(
                        LogTags.tag(activity),
                        "resetNewIntruderIcon()::"
                    )
                    CoroutineScope(Dispatchers.IO).launch(block = ResetIntruderIconJob(activity, null) as suspend CoroutineScope.() -> Unit)
                }
                activity.updateCurrentTabName()
                activity.checkReviewPrompt()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                        EnableViewRunnable(
                            v,
                            activity,
                            3
                        ), 1000
                    )
            }
            // 5. Settings
            else -> {
                v.isEnabled = false
                Log.d(
                    LogTags.tag(activity),
                    " click()::Settings returnFragment = " + activity.returnFragment
                )
                // This is the same intruder-count reset as in the App Lock branch, applied when
                // leaving the intruder screen for settings.
                if (activity.returnFragment == "intruder") {
                    Log.d(
                        LogTags.tag(activity),
                        "resetNewIntruderItem()::"
                    )
                    CoroutineScope(Dispatchers.IO).launch { IntruderCountReset().run(this) }
                }

                if (activity.binding.drawerLayout.isOpen) {
                    activity.binding.drawerLayout.close()
                }

                activity.playAds()
                activity.highlightNavTab("settings")
                activity.supportFragmentManager.commit {
                    replace(R.id.centerView, SecuritySettingsFragment())
                }

                activity.updateCurrentTabName()
                activity.checkReviewPrompt()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                        EnableViewRunnable(
                            v,
                            activity,
                            0
                        ), 1000
                    )
            }
        }
    }
}
