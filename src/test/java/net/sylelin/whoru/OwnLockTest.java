package net.sylelin.whoru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;
import app.prefs.PatternUnlockListener;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;

import prefs.PreferenceStore;

/**
 * After onboarding the app covers itself with its own lock screen when the user comes back to it:
 * one lock screen, and the right PIN, pattern or fingerprint lets the user stay on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnLockTest {
    private Application app;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // As Android does at process start: the manifest's start-up provider (it attaches the process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        PreferenceStore prefs = new PreferenceStore(16);
        prefs.put(false, "app_state_whoru_is_first");
        prefs.put(7, "app_state_first_entry_screen");
        prefs.put(true, "app_state_app_lock_on_off");
        prefs.put(0, "settings_bio_auth_state");
        prefs.put("1234", "app_state_sub_auth_pin");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ShadowSettings.setCanDrawOverlays(true);
        // As on a device, binding the lock service connects to its own binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** The user opens the app from the launcher (or comes back to it): the one lock screen it starts. */
    private Intent comeBack() {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        } else {
            main.restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), lock.getStringExtra("packagename"));
        assertNull(shadowOf(app).getNextStartedActivity());
        main.pause();
        return lock;
    }

    /** The lock screen closed: the main screen is back on top and stays there. */
    private void unlocked(ActivityController<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void leave() {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void unlockByPin(Intent lock) {
        assertEquals(AppLockScreen.class.getName(), lock.getComponent().getClassName());
        ActivityController<AppLockScreen> screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup();
        PinUnlockFragment pin = (PinUnlockFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.centerView);
        for (android.view.View key : new android.view.View[] {pin.getBinding().btn1, pin.getBinding().btn2,
                pin.getBinding().btn3, pin.getBinding().btn4, pin.getBinding().confirmImageButton}) {
            key.performClick();
        }
        unlocked(screen);
    }

    @Test
    public void oneLockOnReturnAndTheRightPinPatternOrFingerprintKeepsTheMainScreen() {
        // First start, with the battery exemption still missing: the lock, then the battery dialog.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        unlockByPin(comeBack());
        DialogFragment battery = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("permission_battery_exception");
        battery.getDialog().findViewById(R.id.two_button_popup_button_yes).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.getAction());
        // Back from the system's dialog: no lock.
        main.pause();
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // Leave and come back: one lock each time, and the right pattern or fingerprint closes it.
        leave();
        new PreferenceStore(16).put(1, "settings_selected_sub_auth");
        com.google.android.gms.internal.ads.Ah store = new com.google.android.gms.internal.ads.Ah(9);
        ((prefs.Preferences) store.b).put(new com.google.gson.Gson().toJson(Arrays.asList(0, 4, 8)), (String) store.c);
        ActivityController<AppLockScreen> screen = Robolectric.buildActivity(AppLockScreen.class, comeBack()).setup();
        PatternUnlockFragment pattern = (PatternUnlockFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.centerView);
        assertTrue(new PatternUnlockListener(pattern, 25).onComplete(new ArrayList<>(Arrays.asList(0, 4, 8))));
        unlocked(screen);

        leave();
        new PreferenceStore(16).put(2, "settings_bio_auth_state");
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        Intent lock = comeBack();
        assertEquals(AppLockScreenFinger.class.getName(), lock.getComponent().getClassName());
        ActivityController<AppLockScreenFinger> finger = Robolectric.buildActivity(AppLockScreenFinger.class, lock).setup();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        unlocked(finger);
        main.pause().stop().destroy();
    }
}
