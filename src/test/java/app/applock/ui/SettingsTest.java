package app.applock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import net.sylelin.whoru.CreatePIN;
import net.sylelin.whoru.FakeCalculatorActivity;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.other.WhoRUDeviceAdminReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.popup.CustomDialog;
import app.ui.binding.CameraControlsBinding;
import app.ui.binding.PreferencesBinding;
import prefs.PreferenceStore;
import touch.Finger;

/** The settings rows, the fake-calculator switch and the calculator itself, from the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SecuritySettingsFragment settings;
    private PreferencesBinding b;

    @Before
    public void setUp() {
        // Past registration but before the permission chain, so MainActivity opens no popup.
        new PreferenceStore(16).put(false, "app_state_whoru_is_first");
        new PreferenceStore(16).put(5, "app_state_first_entry_screen");
        new PreferenceStore(16).put(91, "appUpdateVersion");
    }

    private void openSettings() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("extra_settings", true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        settings = (SecuritySettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
        b = settings.getBinding();
    }

    private Object pref(Object def, String key) {
        return new PreferenceStore(16).get(def, key);
    }

    private void pick(android.view.View row, int item) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    @Test
    public void switchRowsWriteTheirPrefs() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        openSettings();
        assertTrue(b.switch5.isChecked()); // liveness defaults to on

        b.switch1.performClick();
        b.switch3.performClick();
        b.switch5.performClick();

        assertEquals(true, pref(false, "settings_intruder_capture_on_off"));
        assertEquals(true, pref(false, "settings_face_detecting_display"));
        assertEquals(false, pref(true, "settings_Liveness_detection_on_off"));
    }

    @Test
    public void intruderCaptureWithoutCameraAsksForIt() {
        openSettings();
        b.switch1.performClick();

        assertFalse(b.switch1.isChecked());
        assertEquals(false, pref(false, "settings_intruder_capture_on_off"));
        assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void choiceRowsWriteTheirPrefsAndShowTheChoice() {
        openSettings();
        assertEquals(activity.getString(R.string.text_setting_password_everytime), b.textView5.getText().toString());

        pick(b.rowIcon7, 1);
        pick(b.rowIcon6, 2);
        pick(b.rowIcon5, 1);

        assertEquals(1, pref(0, "settings_protection_time"));
        assertEquals(1, WhoRUApp.protectionTime);
        assertEquals(activity.getString(R.string.text_setting_password_once), b.textView5.getText().toString());
        assertEquals(2, pref(0, "settings_lock_detection"));
        assertEquals(activity.getString(R.string.text_setting_lock_detect_unlock_successful), b.textView4.getText().toString());
        assertEquals(1, pref(5, "settings_language"));
        assertEquals(activity.getString(R.string.text_language_spanish), b.textView3.getText().toString());
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void authRowsOpenTheirScreensAndSubAuthOpensCreatePin() {
        new PreferenceStore(16).put(2, "settings_bio_auth_state");
        new PreferenceStore(16).put(1, "settings_selected_sub_auth");
        openSettings();
        assertEquals(activity.getString(R.string.title_fingerprint), b.textView2.getText().toString());
        assertEquals(activity.getString(R.string.text_pattern), b.textView1.getText().toString());

        b.rowIcon4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.centerView) instanceof BioAuthFragment);

        openSettings();
        b.rowIcon3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sub = activity.getSupportFragmentManager().findFragmentById(R.id.centerView);
        ((SubAuthFragment) sub).getBinding().imageRight.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePIN.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("extra_from_setting", false));
    }

    @Test
    public void systemRowsFollowTheSystemState() throws Exception {
        openSettings();
        ComponentName admin = new ComponentName(activity, WhoRUDeviceAdminReceiver.class);

        b.switch2.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        assertFalse(b.switch2.isChecked());
        assertNotNull(activity.getPackageManager().getReceiverInfo(admin, 0));
        assertEquals(android.view.View.VISIBLE, b.sectionLayout1.getVisibility());

        DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(admin);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(android.view.View.GONE, b.sectionLayout1.getVisibility());
        assertTrue(b.switch2.isChecked());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        b.switch2.performClick();
        Intent release = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.settings.DeviceAdminSettings", release.getComponent().getClassName());
    }

    /** Each Info, scrolled to and tapped, explains the setting it sits by and closes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void infoButtonsExplainTheSettingTheySitBy() {
        openSettings();
        android.view.View[] infos = {b.rowLayout4, b.rowLayout5, b.rowLayout6, b.rowLayout7, b.rowLayout8};
        String[] keys = {"main_lock_info", "protaction_period_info", "face_display_info", "lock_detection_info", "protected_app_info"};
        String[] titles = {"Main unlock method", "Protection", "Show face detection", "Lock detection", "Uninstall protection"};
        android.widget.ScrollView list = (android.widget.ScrollView) b.rootFrame.getChildAt(0);
        for (int i = 0; i < infos.length; i++) {
            android.graphics.Rect area = new android.graphics.Rect();
            infos[i].getDrawingRect(area);
            list.offsetDescendantRectToMyCoords(infos[i], area);
            list.scrollTo(0, area.top - list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
            Finger.tap(activity, infos[i]);

            CustomDialog dialog = (CustomDialog) activity.getSupportFragmentManager().findFragmentByTag(keys[i]);
            android.view.ViewGroup content = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.binding.contentContainer).getChildAt(0);
            assertEquals(titles[i], ((android.widget.TextView) content.getChildAt(1)).getText().toString());
            Finger.tap(dialog.requireDialog(), (android.view.View) dialog.binding.oneButtonYes);
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(keys[i]));
        }
    }

    private static final String LAUNCHER = "net.sylelin.whoru.MainActivityLauncher";
    private static final String FAKE = "net.sylelin.whoru.MainActivityfake";

    /** The app's entry in the launcher. */
    private android.content.pm.ActivityInfo launcherEntry() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        java.util.List<android.content.pm.ResolveInfo> entries = activity.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, entries.size());
        return entries.get(0).activityInfo;
    }

    /** Presses the calculator's keys and returns the activity it then starts, if any. */
    private Intent press(FakeCalculatorActivity calc, android.view.View... keys) throws InterruptedException {
        for (android.view.View key : keys) {
            key.performClick();
        }
        Intent started = null;
        for (int i = 0; i < 20 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(calc).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        return started;
    }

    @Test
    public void fakeCalculatorDisguiseOpensTheCalculatorAndThePinOpensTheApp() throws Exception {
        new PreferenceStore(16).put("1234", "app_state_sub_auth_pin");
        new PreferenceStore(16).put(0, "settings_selected_sub_auth");
        openSettings();
        assertEquals(LAUNCHER, launcherEntry().name);
        b.switch4.performClick();

        PackageManager pm = activity.getPackageManager();
        assertEquals(true, pref(false, "settings_fake_calculator"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(activity, LAUNCHER)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(activity, FAKE)));
        android.content.pm.ActivityInfo entry = launcherEntry();
        assertEquals(FAKE, entry.name);
        assertEquals(FakeCalculatorActivity.class.getName(), entry.targetActivity);

        FakeCalculatorActivity calc = Robolectric.buildActivity(FakeCalculatorActivity.class).setup().get();
        CameraControlsBinding keys = calc.getBinding();
        assertNull(press(calc, keys.button1, keys.button2, keys.buttonAddition, keys.button3, keys.button0, keys.buttonEqual));
        assertEquals("12+30", keys.titleText.getText().toString());
        assertEquals("42", keys.statusText.getText().toString());
        assertNull(press(calc, keys.buttonC, keys.button7, keys.buttonMultiplication, keys.button6, keys.buttonEqual));
        assertEquals("42", keys.statusText.getText().toString());
        assertNull(press(calc, keys.buttonC, keys.button4, keys.button3, keys.button2, keys.button1, keys.buttonEqual));

        Intent started = press(calc, keys.buttonC, keys.button1, keys.button2, keys.button3, keys.button4, keys.buttonEqual);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(pm.resolveActivity(started, 0));

        b.switch4.performClick();
        assertEquals(LAUNCHER, launcherEntry().name);
    }

    @Test
    public void calculatorTakesAPatternUsersDotsAsKeys() throws Exception {
        new PreferenceStore(16).put(1, "settings_selected_sub_auth");
        com.google.android.gms.internal.ads.Ah store = new com.google.android.gms.internal.ads.Ah(9);
        ((prefs.Preferences) store.b).put(new com.google.gson.Gson().toJson(java.util.Arrays.asList(0, 1, 2, 5)), (String) store.c);
        FakeCalculatorActivity calc = Robolectric.buildActivity(FakeCalculatorActivity.class).setup().get();
        CameraControlsBinding keys = calc.getBinding();
        // Dots 0, 1, 2 and 5 are the keys that stand for 1, 2, 3 and 6: the top and bottom rows swap.
        assertNull(press(calc, keys.button1, keys.button2, keys.button3, keys.button6, keys.btnNext));
        Intent started = press(calc, keys.buttonC, keys.button7, keys.button8, keys.button9, keys.button6, keys.buttonEqual);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
