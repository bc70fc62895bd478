package app.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import app.applock.ui.AppLockFragment;
import app.lock.AppLockMonitor;
import kotlin.Unit;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import touch.Finger;

/**
 * The lock tab's rows switch apps to locked; a locked app that comes to the front gets the service's
 * PIN/pattern lock screen; three wrong entries send the user home, the right one closes it. Keys are
 * tapped and patterns drawn where they show on the start command's screen.
 * Runs under the app's own Application (WhoRUApp), which opens the database and the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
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

    /** The service's monitor is process-wide and outlives one test in the sandbox: each test leaves it as a fresh process has it. */
    @After
    public void freshMonitor() {
        AppLockMonitor monitor = WhoRUForegroundService.serviceState;
        monitor.handler.removeCallbacksAndMessages(null);
        monitor.setRunning(false);
        monitor.ready = false;
        monitor.lastPackage = "";
        monitor.pendingIntent = null;
        AppLockMonitor.setLockScreenActive(false);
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

        // PIN, tapped on the keypad: three wrong entries go home, each of the first two shows its toast.
        AppLockScreen screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        for (int i = 0; i < 3; i++) {
            tapKeys(screen, R.id.btn9, R.id.btn9, R.id.btn9, R.id.btn9, R.id.btnConfirm);
        }
        shadowOf(Looper.getMainLooper()).idle(); // the auth result is posted to the main thread
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        tapKeys(screen, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btnConfirm);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Pattern, drawn on the pattern view: the same rules against the stored pattern, which runs through the bottom row.
        new prefs.PreferenceStore(16).put(1, "settings_selected_sub_auth");
        storePattern(new ArrayList<>(Arrays.asList(0, 3, 6, 7, 8)));
        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        for (int i = 0; i < 3; i++) {
            drawPattern(screen, 0, 1, 2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        screen = Robolectric.buildActivity(AppLockScreen.class, lock).setup().get();
        drawPattern(screen, 0, 3, 6, 7, 8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * From the main screen's lock tab, as a user past onboarding with the permissions granted: each
     * launcher app has a row with its switch; the search field filters the rows; switching two on
     * writes their table_app_lock rows, and the protection service then covers each of them.
     */
    @Test
    public void lockTabListsLauncherAppsAndItsSwitchesLockTwo() throws Exception {
        for (String[] launcherApp : new String[][] {{"com.example.chat", "Chat"}, {"com.example.bank", "Bank"}, {"com.example.maps", "Maps"}}) {
            installLauncherApp(launcherApp[0], launcherApp[1]);
        }
        prefs.PreferenceStore prefs = new prefs.PreferenceStore(16);
        prefs.put(false, "app_state_whoru_is_first");
        prefs.put(7, "app_state_first_entry_screen");
        prefs.put(91, "appUpdateVersion");
        prefs.put(false, "app_state_app_lock_on_off");
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // As on a device, binding the lock service connects to its own binder (Robolectric passes nulls otherwise).
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Finger.tap(main, main.findViewById(R.id.btnLockArea));
        AppLockFragment tab = (AppLockFragment) main.getSupportFragmentManager().findFragmentById(R.id.centerView);
        RecyclerView list = tab.getBinding().itemList;
        waitFor(() -> rowNames(list).equals(Arrays.asList("Bank", "Chat", "Maps")));

        tab.getBinding().searchField.setText("ch");
        waitFor(() -> rowNames(list).equals(Arrays.asList("Chat")));
        tab.getBinding().searchField.setText("");
        waitFor(() -> rowNames(list).size() == 3);

        List<String> expected = io(AppLockFlowTest::lockedPackages);
        expected.addAll(Arrays.asList("com.example.chat", "com.example.bank"));
        Collections.sort(expected);
        Finger.tap(main, row(list, "Chat").binding.lockButton);
        Finger.tap(main, row(list, "Bank").binding.lockButton);
        waitFor(() -> io(AppLockFlowTest::lockedPackages).equals(expected));

        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far are not the lock's
        }
        Robolectric.buildService(WhoRUForegroundService.class).create().startCommand(0, 1);
        UsageStatsManager usm = app.getSystemService(UsageStatsManager.class);
        ActivityController<AppLockScreen> shown = null;
        for (String locked : new String[] {"com.example.chat", "com.example.bank"}) {
            shadowOf(usm).addEvent(locked, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
            if (shown != null) {
                shown.pause().stop().destroy(); // the app coming to the front ends the previous lock screen
            }
            shadowOf(WhoRUForegroundService.serviceState.thread.getLooper()).idleFor(Duration.ofMillis(200));
            Intent lock = shadowOf(app).getNextStartedActivity();
            assertEquals(AppLockScreen.class.getName(), lock.getComponent().getClassName());
            assertEquals(locked, lock.getStringExtra("packagename"));
            shown = Robolectric.buildActivity(AppLockScreen.class, lock).setup();
        }

        // Without face or fingerprint unlock, the tab's banner asking for it opens their settings.
        Finger.tap(main, main.findViewById(R.id.areaRequestBioAuth));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.centerView) instanceof app.applock.ui.BioAuthFragment);
    }

    /** A launcher app as the package manager lists it: one activity with a MAIN/LAUNCHER filter. */
    private void installLauncherApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private static List<String> rowNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((SwitchItemViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding.appName.getText().toString());
        }
        return names;
    }

    private static SwitchItemViewHolder row(RecyclerView list, String name) {
        return (SwitchItemViewHolder) list.getChildViewHolder(list.getChildAt(rowNames(list).indexOf(name)));
    }

    private static List<String> lockedPackages() {
        List<String> packages = new ArrayList<>();
        for (db.AppLockEntity row : storage.StorageInfo.getDatabase().appLockDao().getAll()) {
            packages.add(row.packageName);
        }
        Collections.sort(packages);
        return packages;
    }

    /** Room refuses blocking calls on the main thread, as the app's own calls run on IO. */
    private static <T> T io(java.util.concurrent.Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the condition holds (the list loads and the rows are written on IO). */
    private static void waitFor(Check condition) throws Exception {
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.holds());
    }

    private static void tapKeys(Activity activity, int... ids) {
        for (int id : ids) {
            Finger.tap(activity, activity.findViewById(id));
        }
    }

    /** Drags a finger over the pattern view's dots (0 to 8, row by row, evenly spaced in its square). */
    private static void drawPattern(Activity activity, int... dots) {
        View view = activity.findViewById(R.id.patternView);
        Rect seen = Finger.shownWhole(view);
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = seen.left + (view.getWidth() - cell * 3) / 2;
        float top = seen.top + (view.getHeight() - cell * 3) / 2;
        for (int i = 0; i < dots.length; i++) {
            float x = left + cell * (dots[i] % 3 + 0.5f);
            float y = top + cell * (dots[i] / 3 + 0.5f);
            Finger.touch(activity, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
            if (i == dots.length - 1) {
                Finger.touch(activity, MotionEvent.ACTION_UP, x, y);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores the pattern the way pattern setup does (Gson list through the pattern preference). */
    private static void storePattern(ArrayList<Integer> points) {
        com.google.android.gms.internal.ads.Ah ah = new com.google.android.gms.internal.ads.Ah(9);
        ((prefs.Preferences) ah.b).put(new com.google.gson.Gson().toJson(points), (String) ah.c);
    }
}
