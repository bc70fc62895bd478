package app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;
import app.prefs.PatternUnlockListener;
import kotlin.Unit;
import net.sylelin.whoru.R;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * An app switched to locked in the app list comes to the front: the service's loop starts the
 * PIN/pattern lock screen for it; three wrong entries send the user home, the right one closes it.
 * Runs under the app's own Application (WhoRUApp), which opens the database and the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockFlowTest {
    private static final String PKG = "com.example.mail";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        shadowOf(app.getPackageManager()).installPackage(info);
        prefs.PreferenceStore prefs = new prefs.PreferenceStore(16);
        prefs.put(true, "app_state_app_lock_on_off");
        prefs.put(0, "settings_bio_auth_state");
        prefs.put("1234", "app_state_sub_auth_pin");
        // The row switch's job: insert the locked row (off the main thread, as Room requires).
        Executors.newSingleThreadExecutor().submit(() -> new InsertDbItemCoroutine("Mail", PKG, null).invokeSuspend(Unit.INSTANCE)).get();
    }

    @Test
    public void lockedAppInFrontIsCoveredAndUnlockedByPinOrPattern() {
        Robolectric.buildService(WhoRUForegroundService.class).create().startCommand(0, 1);
        UsageStatsManager usm = app.getSystemService(UsageStatsManager.class);
        shadowOf(usm).addEvent(PKG, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        // The service polls every 200 ms on its own thread; let one poll interval pass.
        shadowOf(WhoRUForegroundService.serviceState.thread.getLooper()).idleFor(Duration.ofMillis(200));

        Intent lock = shadowOf(app).getNextStartedActivity();
        assertNotNull(lock);
        assertEquals(AppLockScreen.class.getName(), lock.getComponent().getClassName());
        assertEquals(PKG, lock.getStringExtra("packagename"));

        // PIN: three wrong entries go home, each of the first two shows its toast.
        AppLockScreen screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        PinUnlockFragment pin = (PinUnlockFragment) unlockFragment(screen);
        for (int i = 0; i < 3; i++) {
            pin.getBinding().btn9.performClick();
            pin.getBinding().btn9.performClick();
            pin.getBinding().btn9.performClick();
            pin.getBinding().btn9.performClick();
            pin.getBinding().confirmImageButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle(); // the auth result is posted to the main thread
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        pin = (PinUnlockFragment) unlockFragment(screen);
        pin.getBinding().btn1.performClick();
        pin.getBinding().btn2.performClick();
        pin.getBinding().btn3.performClick();
        pin.getBinding().btn4.performClick();
        pin.getBinding().confirmImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Pattern: the same rules against the stored pattern.
        new prefs.PreferenceStore(16).put(1, "settings_selected_sub_auth");
        storePattern(new ArrayList<>(Arrays.asList(0, 1, 2, 5)));
        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        PatternUnlockFragment pattern = (PatternUnlockFragment) unlockFragment(screen);
        PatternUnlockListener listener = new PatternUnlockListener(pattern, 25);
        for (int i = 0; i < 3; i++) {
            assertFalse(listener.onComplete(new ArrayList<>(Arrays.asList(0, 3, 6, 7))));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        pattern = (PatternUnlockFragment) unlockFragment(screen);
        assertTrue(new PatternUnlockListener(pattern, 25).onComplete(new ArrayList<>(Arrays.asList(0, 1, 2, 5))));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static Fragment unlockFragment(AppLockScreen screen) {
        screen.getSupportFragmentManager().executePendingTransactions();
        return screen.getSupportFragmentManager().findFragmentById(R.id.centerView);
    }

    /** Stores the pattern the way pattern setup does (Gson list through the pattern preference). */
    private static void storePattern(ArrayList<Integer> points) {
        com.google.android.gms.internal.ads.Ah ah = new com.google.android.gms.internal.ads.Ah(9);
        ((prefs.Preferences) ah.b).put(new com.google.gson.Gson().toJson(points), (String) ah.c);
    }
}
