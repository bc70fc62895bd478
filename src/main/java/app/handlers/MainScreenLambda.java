/*
 * Zero-argument action bound to a MainActivity, whose mode picks one screen task. Mode 0 builds
 * and returns the view binding for the main drawer layout. The other modes run dialog, permission,
 * store-review or navigation steps and return Unit. Mode 5 shows a star-vote dialog whose confirm
 * and cancel handlers are new instances with modes 3 and 4. Several branches set or clear the
 * static WhoRUApp.popupShowing flag. Any mode above 10, or below 0, falls to the usage-stats
 * permission check.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.navigation.NavigationView;

import app.analytics.Analytics;
import app.functions.Action;
import app.lang.Intrinsics;
import app.lang.KotlinLambda;
import app.license.AppConfig;
import app.popup.CustomDialog;
import app.prefs.PreferenceStore;
import app.runtime.Unit;
import app.ui.binding.DrawerMainBinding;
import app.util.LogTags;

import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;

public final class MainScreenLambda extends KotlinLambda implements Action {
    public final int mode;
    public final MainActivity activity;

    public MainScreenLambda(MainActivity mainActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // app.function.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
            // Inflated without a parent and with attachToRoot false, so the returned root is not
            // attached to any view group yet.
            View inflate = mainActivity.getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
            // i4 always holds the id of the view currently being looked up. When a lookup returns
            // null, the nesting unwinds with i4 still naming that view, and its resource name goes
            // into the exception thrown after the chain.
            int i4 = R.id.adView;
            FrameLayout frameLayout = (FrameLayout) c1_2.k(inflate, R.id.adView);
            if (frameLayout != null) {
                i4 = R.id.btnIntruderArea;
                LinearLayout linearLayout = (LinearLayout) c1_2.k(inflate, R.id.btnIntruderArea);
                if (linearLayout != null) {
                    i4 = R.id.btnLockArea;
                    LinearLayout linearLayout2 = (LinearLayout) c1_2.k(inflate, R.id.btnLockArea);
                    if (linearLayout2 != null) {
                        i4 = R.id.btnMenuArea;
                        LinearLayout linearLayout3 = (LinearLayout) c1_2.k(inflate, R.id.btnMenuArea);
                        if (linearLayout3 != null) {
                            i4 = R.id.btnSettingArea;
                            LinearLayout linearLayout4 = (LinearLayout) c1_2.k(inflate, R.id.btnSettingArea);
                            if (linearLayout4 != null) {
                                i4 = R.id.btnVaultArea;
                                LinearLayout linearLayout5 = (LinearLayout) c1_2.k(inflate, R.id.btnVaultArea);
                                if (linearLayout5 != null) {
                                    i4 = R.id.centerView;
                                    FrameLayout frameLayout2 = (FrameLayout) c1_2.k(inflate, R.id.centerView);
                                    if (frameLayout2 != null) {
                                        i4 = R.id.imgIntruder;
                                        ImageView imageView = (ImageView) c1_2.k(inflate, R.id.imgIntruder);
                                        if (imageView != null) {
                                            i4 = R.id.imgLock;
                                            ImageView imageView2 = (ImageView) c1_2.k(inflate, R.id.imgLock);
                                            if (imageView2 != null) {
                                                i4 = R.id.imgMenu;
                                                ImageView imageView3 = (ImageView) c1_2.k(inflate, R.id.imgMenu);
                                                if (imageView3 != null) {
                                                    i4 = R.id.imgNewIntruder;
                                                    ImageView imageView4 = (ImageView) c1_2.k(inflate, R.id.imgNewIntruder);
                                                    if (imageView4 != null) {
                                                        i4 = R.id.imgSettings;
                                                        ImageView imageView5 = (ImageView) c1_2.k(inflate, R.id.imgSettings);
                                                        if (imageView5 != null) {
                                                            i4 = R.id.imgVault;
                                                            ImageView imageView6 = (ImageView) c1_2.k(inflate, R.id.imgVault);
                                                            if (imageView6 != null) {
                                                                i4 = R.id.layoutBannerArea;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) c1_2.k(inflate, R.id.layoutBannerArea);
                                                                if (constraintLayout != null) {
                                                                    // The inflated root itself must be a DrawerLayout,
                                                                    // or this cast throws ClassCastException. The root
                                                                    // is passed twice to the binding: as the root and as
                                                                    // the drawer field.
                                                                    DrawerLayout drawerLayout = (DrawerLayout) inflate;
                                                                    i4 = R.id.mainViewArea;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) c1_2.k(inflate, R.id.mainViewArea);
                                                                    if (constraintLayout2 != null) {
                                                                        i4 = R.id.navigationView;
                                                                        NavigationView navigationView = (NavigationView) c1_2.k(inflate, R.id.navigationView);
                                                                        if (navigationView != null) {
                                                                            i4 = R.id.tapMenuArea;
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) c1_2.k(inflate, R.id.tapMenuArea);
                                                                            if (constraintLayout3 != null) {
                                                                                i4 = R.id.txtIntruder;
                                                                                TextView textView = (TextView) c1_2.k(inflate, R.id.txtIntruder);
                                                                                if (textView != null) {
                                                                                    i4 = R.id.txtLock;
                                                                                    TextView textView2 = (TextView) c1_2.k(inflate, R.id.txtLock);
                                                                                    if (textView2 != null) {
                                                                                        i4 = R.id.txtMenu;
                                                                                        TextView textView3 = (TextView) c1_2.k(inflate, R.id.txtMenu);
                                                                                        if (textView3 != null) {
                                                                                            i4 = R.id.txtSettings;
                                                                                            TextView textView4 = (TextView) c1_2.k(inflate, R.id.txtSettings);
                                                                                            if (textView4 != null) {
                                                                                                i4 = R.id.txtVault;
                                                                                                TextView textView5 = (TextView) c1_2.k(inflate, R.id.txtVault);
                                                                                                if (textView5 != null) {
                                                                                                    // Argument order must match the DrawerMainBinding
                                                                                                    // constructor. imageView3 (imgMenu) and textView3
                                                                                                    // (txtMenu) are not passed, although the chain still
                                                                                                    // requires both views to exist.
                                                                                                    return new DrawerMainBinding(drawerLayout, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, frameLayout2, imageView, imageView2, imageView4, imageView5, imageView6, constraintLayout, drawerLayout, navigationView, textView, textView2, textView4, textView5);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. For example, a missing txtLock leaves i4
            // at R.id.txtLock, so the message ends with that view's full resource name.
            String resourceName = inflate.getResources().getResourceName(i4);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Logs that the all-permission dialog closed and stores 8 under
            // app_state_first_entry_screen in a PreferenceStore built with 16. Only after that
            // does it call AppConfig.instance.update().
            case 1:
            Log.d(LogTags.tagOf((Object) mainActivity), " Dialog closed ALL_PERMISSION_DONE");
            new PreferenceStore(16).record(8, "app_state_first_entry_screen");
            AppConfig.instance.update();
            return unit;
            // Navigates to the app lock screen first and clears popupShowing afterwards.
            case 2:
            mainActivity.gotoAppLockFragment();
            WhoRUApp.popupShowing = false;
            return unit;
            // Confirm handler of the star-vote dialog shown by mode 5. It clears popupShowing
            // first, then opens the app's store page.
            case 3:
            WhoRUApp.popupShowing = false;
            int initialTab = MainActivity.INITIAL_TAB;
            String packageName = mainActivity.getPackageName();
            Log.d(LogTags.tagOf((Object) mainActivity), "[CRM]::checkReview()::appPackageName = " + packageName + " 플레이스토어에서 평가 띄우기");
            try {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException unused) {
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            return unit;
            // Cancel handler of the star-vote dialog shown by mode 5. It opens the feedback popup
            // without changing popupShowing; mode 6 does the same and also clears the flag.
            case 4:
            MainActivity.showFeedbackPopup(mainActivity);
            return unit;
            // Builds the star-vote review dialog on the same activity, with confirm wired to a new
            // instance with mode 3 and cancel to one with mode 4.
            case 5: {
                int tab = MainActivity.INITIAL_TAB;
                mainActivity.getClass();
                Log.d(LogTags.tagOf((Object) mainActivity), "[CRM]::customPopSelectedStar()");
                CustomDialog dialog = new CustomDialog("popup_review_vote_star");
                dialog.onConfirmListener = new MainScreenLambda(mainActivity, 3);
                dialog.onCancelListener = new MainScreenLambda(mainActivity, 4);
                dialog.onDismissListener = StartupTask.RESET_FLAG_C;
                dialog.cancelOnTouchOutside = false;
                // The fragment tag is the same string as the dialog key.
                dialog.show(mainActivity.getSupportFragmentManager(), "popup_review_vote_star");
                // The flag is set only after show is called. Mode 3 clears it, and the dismiss
                // listener is StartupTask.RESET_FLAG_C.
                WhoRUApp.popupShowing = true;
                return unit;
            }
            case 6:
            MainActivity.showFeedbackPopup(mainActivity);
            WhoRUApp.popupShowing = false;
            return unit;
            // Modes 7 and 8 behave identically: both only log that the face-registration dialog
            // closed.
            case 7:
            Log.d(LogTags.tagOf((Object) mainActivity), "[FaceRegistrationLog] Dialog closed");
            return unit;
            case 8:
            Log.d(LogTags.tagOf((Object) mainActivity), "[FaceRegistrationLog] Dialog closed");
            return unit;
            case 9:
            mainActivity.checkBatteryOptimization();
            return unit;
            // Opens the system screen for drawing over other apps, scoped to this package through
            // the package: URI. The result comes back through permissionCheckLauncher.
            case 10:
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + mainActivity.getPackageName()));
            // Set before the launcher null check, so it is already true even when no launch
            // follows.
            WhoRUApp.gotoSettingsPermission = true;
            androidx.activity.result.ActivityResultLauncher launcher = mainActivity.permissionCheckLauncher;
            if (launcher != null) {
                launcher.launch(intent);
                // Analytics event (2, 13) is sent only when the launcher exists and launch has
                // been called.
                Analytics.instance.sendEvent(2, 13);
                return unit;
            }
            // With no launcher set, this branch cannot return. It passes the property name to
            // Intrinsics.k and then throws null, which raises NullPointerException if reached.
            Intrinsics.k("getResultOverLayPermission");
            throw null;
            // Every mode not matched above, including negatives and values over 10, runs the
            // usage-stats permission check.
            default:
            mainActivity.checkUsageStatsPermission();
            return unit;
        }
    }
}
