package net.sylelin.whoru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.applock.ui.IntruderFragment;
import app.applock.ui.SecuritySettingsFragment;
import app.popup.CustomDialog;

import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import touch.Finger;

/**
 * A fresh install: the launcher opens RegistActivity, the user goes through the onboarding screens
 * with their own buttons (PIN path) and lands on MainActivity, then switches tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void firstRunOnboardingByPinEndsOnMainScreenWithWorkingTabs() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, binding the lock service connects to its own binder (Robolectric passes nulls otherwise).
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));

        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegistActivity regist = next(launcher, RegistActivity.class);
        click(regist, R.id.btnStartReg);
        CameraPermission camera = next(regist, CameraPermission.class);
        click(camera, R.id.btnStartReg);
        WelcomeGuide guide = next(camera, WelcomeGuide.class);
        click(guide, R.id.btnWGNext);
        AlternativeMethod method = next(guide, AlternativeMethod.class);
        click(method, R.id.imageBackPin);
        CreatePIN pin = next(method, CreatePIN.class);
        // Both PIN steps, tapped on the keypad as it shows on the screen.
        for (int step = 0; step < 2; step++) {
            for (int id : new int[] {R.id.btn1, R.id.btn9, R.id.btn8, R.id.btn4, R.id.btnHidden}) {
                Finger.tap(pin, pin.findViewById(id));
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The state CreatePIN leaves (the main screen's lock tab moves it on to 7 while permissions are missing).
        assertEquals("1984", new app.prefs.PreferenceStore(16).get("", "app_state_sub_auth_pin"));
        assertEquals(6, ((Number) new app.prefs.PreferenceStore(16).get(0, "app_state_first_entry_screen")).intValue());
        MainActivity main = next(pin, MainActivity.class);

        click(main, R.id.btnIntruderArea);
        assertTrue(shown(main) instanceof IntruderFragment);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        click(main, R.id.btnSettingArea);
        assertTrue(shown(main) instanceof SecuritySettingsFragment);
    }

    /** A permission popup's button reads what it does, and tapping it opens that settings page. */
    private static Intent openSettingsFrom(MainActivity main, String popup) {
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialog dialog = (CustomDialog) main.getSupportFragmentManager().findFragmentByTag(popup);
        Button open = (Button) dialog.binding.oneButtonPermissionYes;
        assertTrue(open.isShown());
        assertEquals(main.getString(R.string.text_access_settings), open.getText().toString());
        open.performClick();
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Past onboarding, the main screen asks for the overlay, then for usage access. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void permissionPopupsOpenTheirSettingsPages() {
        new app.prefs.PreferenceStore(16).put(false, "app_state_whoru_is_first");
        new app.prefs.PreferenceStore(16).put(6, "app_state_first_entry_screen");
        new app.prefs.PreferenceStore(16).put(91, "appUpdateVersion");
        Application app = ApplicationProvider.getApplicationContext();
        // A fresh device: usage access is not granted yet.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent overlay = openSettingsFrom(main, "permission_top_other_app");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay, Activity.RESULT_OK, null);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, openSettingsFrom(main, "permission_usage_data_access").getAction());
    }
}
