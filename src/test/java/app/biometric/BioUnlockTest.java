package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.biometric.verify.AuthResult;
import app.license.AppConfig;
import app.liveness.TeldaRenLiveness;
import app.lock2.PinUnlockFragment;

import com.sensetime.ssidmobile.sdk.liveness.silent.Launcher;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

import app.applock.ui.IntruderFragment;
import net.sylelin.whoru.MainActivity;
import net.sylelin.whoru.R;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFace;
import net.sylelin.whoru.view.checkAppLaunch.AppLockScreenFinger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceStore;

import touch.Finger;

/** Fingerprint and face lock screens, and the intruder record of a failed PIN. */
@RunWith(RobolectricTestRunner.class)
public class BioUnlockTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private <T extends Activity> T lockScreen(Class<T> screen) {
        Intent intent = new Intent(context, screen).putExtra("packagename", context.getPackageName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void enrolFinger() {
        ShadowBiometricManager biometrics = Shadow.extract(context.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static boolean initFailed() {
        return ShadowLog.getLogs().stream().anyMatch(log -> "Initialize Liveness Failed...".equals(log.msg));
    }

    private static boolean showsPin(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.centerView) instanceof PinUnlockFragment;
    }

    @Test
    public void fingerprintSuccessUnlocks() {
        enrolFinger();
        AppLockScreenFinger screen = lockScreen(AppLockScreenFinger.class);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        assertEquals(AuthResult.SUCCESS, screen.getViewModel().authState.getValue());
    }

    /** A failed fingerprint is recorded and falls back to the PIN; the right PIN then updates that record, not a second one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the start command's screen
    public void fingerprintErrorFallsBackToPin() throws Exception {
        enrolFinger();
        // The database outlives one test in the sandbox: this one starts with no intruder rows.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> WhoRUApp.Companion.getDatabase().clearAllTables()).get();
        PreferenceStore prefs = new PreferenceStore(16);
        prefs.put(2, "settings_bio_auth_state");
        prefs.put("1234", "app_state_sub_auth_pin");
        AppLockScreenFinger screen = lockScreen(AppLockScreenFinger.class);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "locked");
        ShadowLooper.idleMainLooper();
        assertNull(screen.getViewModel().authState.getValue());
        assertFalse(screen.isFinishing());
        assertTrue(showsPin(screen));
        await(() -> "0".equals(intruderFlags()));

        for (int key : new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btnConfirm}) {
            Finger.tap(screen, screen.findViewById(key));
        }
        await(() -> "1".equals(intruderFlags()));
        assertEquals("1", intruderFlags());
        assertTrue(screen.isFinishing());
    }

    /** The intruder flag of each table_intruder row, in uid order. */
    private static String intruderFlags() {
        StringBuilder flags = new StringBuilder();
        try (Cursor row = WhoRUApp.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT intruder FROM table_intruder ORDER BY uid")) {
            while (row.moveToNext()) {
                flags.append(row.getInt(0));
            }
        }
        return flags.toString();
    }

    @Test
    public void faceScreenIsRefusedAtLicenceCheckAndOffersPin() throws Exception {
        // Model files in place (placeholders) and a licence file that is not a valid licence, so
        // the engine gets as far as the SDK's licence check.
        String[] models = {"KM_Align_occlusion_106_1.19.6.model",
                "KM_August_Face_Gray_PPL_2.6.3_half_compression_v2_origin.model",
                "KM_eyestate_ppl_3.6.1_half_compression_v2_origin.model",
                "KM_Headpose_106_ppl_2.3.0_half_compression_v2_origin.model",
                "KM_Hunter_LargeFace_Gray_ppl_4.13.0_half_compression_v2_origin.model",
                "KM_Pageant_88id_Fcfp32_ppl_1.0.7_half_compression_v2_origin.model",
                "KM_RGB_Liveness_General_Face_FP32_12.1.44_half_compression_v2_origin.model"};
        for (String model : models) {
            new File(context.getFilesDir(), model).createNewFile();
        }
        try (FileWriter licence = new FileWriter(AppConfig.getLicenseKey())) {
            licence.write("not a licence");
        }
        int checksBefore = Launcher.initCount;
        AppLockScreenFace screen = lockScreen(AppLockScreenFace.class);
        await(() -> initFailed());
        assertTrue(Launcher.initCount > checksBefore);
        assertNull(TeldaRenLiveness.instance.detector);
        assertTrue(showsPin(screen));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen, as the start command uses
    public void threeWrongPinsWithCaptureOnLeaveIntruderRowAndJpeg() throws Exception {
        PreferenceStore prefs = new PreferenceStore(16);
        prefs.put(true, "settings_intruder_capture_on_off");
        prefs.put(2, "settings_bio_auth_state");
        prefs.put(0, "settings_selected_sub_auth");
        prefs.put("1234", "app_state_sub_auth_pin");
        PackageInfo bank = new PackageInfo();
        bank.packageName = "io.demo.bank";
        bank.applicationInfo = new ApplicationInfo();
        bank.applicationInfo.packageName = bank.packageName;
        bank.applicationInfo.nonLocalizedLabel = "Bank Vault";
        shadowOf(context.getPackageManager()).installPackage(bank);
        Intent intent = new Intent(context, AppLockScreenFinger.class).putExtra("packagename", bank.packageName);
        AppLockScreenFinger screen = Robolectric.buildActivity(AppLockScreenFinger.class, intent).setup().get();
        // A front-camera frame (NV21, 480x640) as the camera analyzer hands it to the view model.
        screen.getViewModel().setCapturedImage(new byte[480 * 640 * 3 / 2], 480, 640);
        PinUnlockFragment pin = (PinUnlockFragment) screen.getSupportFragmentManager().findFragmentById(R.id.centerView);
        for (int attempt = 0; attempt < 3; attempt++) {
            for (int digit = 0; digit < 4; digit++) {
                pin.getBinding().btn9.performClick();
            }
            pin.getBinding().confirmImageButton.performClick();
            ShadowLooper.idleMainLooper();
        }
        String[] imgPath = new String[1];
        String[] names = new String[2];
        await(() -> {
            try (Cursor row = WhoRUApp.Companion.getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT * FROM table_intruder")) {
                while (row.moveToNext()) {
                    names[0] = row.getString(row.getColumnIndexOrThrow("app_name"));
                    names[1] = row.getString(row.getColumnIndexOrThrow("package_name"));
                    for (int column = 0; column < row.getColumnCount(); column++) {
                        if (row.getType(column) == Cursor.FIELD_TYPE_STRING && row.getString(column).endsWith(".jpg")) {
                            imgPath[0] = row.getString(column);
                        }
                    }
                }
            }
            return imgPath[0] != null;
        });
        // The intruder tab shows the row under the app's name and loads the icon of its package.
        assertEquals("Bank Vault", names[0]);
        assertEquals("io.demo.bank", names[1]);
        prefs.put(false, "app_state_whoru_is_first");
        prefs.put(6, "app_state_first_entry_screen");
        prefs.put(91, "appUpdateVersion");
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(context, WhoRUForegroundService.class),
                Robolectric.buildService(WhoRUForegroundService.class).create().get().onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().layout0.performClick();
        android.widget.TextView[] row = new android.widget.TextView[1];
        await(() -> {
            androidx.fragment.app.Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.centerView);
            if (tab instanceof IntruderFragment && ((IntruderFragment) tab).getBindingLazy().itemList.getChildCount() > 0) {
                row[0] = ((IntruderFragment) tab).getBindingLazy().itemList.getChildAt(0).findViewById(R.id.appName);
            }
            return row[0] != null;
        });
        assertEquals("Bank Vault", row[0].getText().toString());
        File photo = new File(imgPath[0]);
        assertEquals(new File(context.getFilesDir(), "intruder"), photo.getParentFile());
        assertTrue(photo.getName().endsWith(".jpg"));
        assertTrue(photo.length() > 0);
    }
}
