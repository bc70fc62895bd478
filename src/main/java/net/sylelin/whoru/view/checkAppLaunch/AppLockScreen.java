package net.sylelin.whoru.view.checkAppLaunch;

import app.biometric.verify.AppLockScreenInitializer;
import app.biometric.verify.AuthResult;
import app.biometric.verify.AuthViewModel;
import app.handlers.DispatchRunnable;
import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;
import app.ui.binding.CameraFramesBinding;

import base.BaseActivity;

import prefs.PreferenceStore;

import util.LogTags;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

/**
 * Lock screen with PIN or pattern only (settings_bio_auth_state 0). The unlock fragment chosen by
 * settings_selected_sub_auth goes into centerView; its result comes back through
 * viewModel.onAuthResult. With intruder capture on, the front camera runs for the intruder photo.
 * Any pause finishes it, so each unlock attempt is a fresh instance.
 */
public final class AppLockScreen extends BaseActivity {
    public static final int $stable = 0;

    /** Set when the screen closes on purpose, so onDestroy keeps the user-present state. */
    public boolean keepAlive;

    /** settings_intruder_capture_on_off as read in onCreate; the camera is bound only then. */
    public boolean cameraEnabled;

    public final Lazy bindingLazy = LazyKt.lazy(() -> new AppLockScreenInitializer(this, 0).invoke());

    public final Lazy viewModelLazy = LazyKt.lazy(() -> new AppLockScreenInitializer(this, 1).invoke());

    public final Lazy cameraExecutor = LazyKt.lazy(Executors::newSingleThreadExecutor);

    public AppLockScreen() {
        super(31);
    }

    public final CameraFramesBinding getBinding() {
        return (CameraFramesBinding) this.bindingLazy.getValue();
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        WhoRUForegroundService.serviceState.setState(10);
        // reset() runs before the extras are copied in, so the extras win.
        getViewModel().reset();
        if (getIntent().hasExtra("packagename")) getViewModel().userName = getIntent().getStringExtra("packagename");
        if (getIntent().hasExtra("nextAct")) getViewModel().authType = getIntent().getStringExtra("nextAct");
        getViewModel().updateIntruderLog(System.currentTimeMillis(), false, false);
        this.cameraEnabled = (Boolean) new PreferenceStore(16).getValue(Boolean.FALSE, "settings_intruder_capture_on_off");
        if (this.cameraEnabled) {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
            future.addListener(new DispatchRunnable(future, 10, this), ContextCompat.getMainExecutor(this));
        }
        showAppInfo();
        // 0, also the default when unset, selects PIN; every other value the pattern.
        int subAuth = ((Number) new PreferenceStore(16).getValue(Integer.valueOf(0), "settings_selected_sub_auth")).intValue();
        Fragment unlockFragment = subAuth == 0 ? new PinUnlockFragment() : new PatternUnlockFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.centerView, unlockFragment).commit();
        getViewModel().authState.observe(this, this::onAuthState);
    }

    /** Tints the top panel from the locked app's icon and keeps its label for the intruder log. */
    private void showAppInfo() {
        PackageManager packageManager = getPackageManager();
        ApplicationInfo info;
        try {
            info = packageManager.getApplicationInfo(getViewModel().getNameOrEmpty(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(LogTags.tagOf(this), "showAppInfo():: no package " + getViewModel().getNameOrEmpty());
            return;
        }
        getViewModel().deviceName = info.loadLabel(packageManager).toString();
        Drawable icon = info.loadIcon(packageManager);
        int width = Math.max(icon.getIntrinsicWidth(), 1);
        int height = Math.max(icon.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, width, height);
        icon.draw(new Canvas(bitmap));
        getBinding().panel1.setBackgroundColor(AuthViewModel.findBestFaceIndex(bitmap));
    }

    /** The unlock fragment's outcome, posted by AuthViewModel.postAuthState. */
    private void onAuthState(AuthResult result) {
        Log.d(LogTags.tagOf(this), "onAuthState():: " + result);
        switch (result) {
            case SUCCESS:
                this.keepAlive = true;
                WhoRUApp.userPresentPending = true;
                finishAndRemoveTask();
                break;
            case SUCCESS_GO_TO_INTRUDER_ACTIVITY:
            case SUCCESS_GO_TO_APPLOCK_ACTIVITY: {
                this.keepAlive = true;
                WhoRUApp.userPresentPending = true;
                Intent intent = new Intent();
                intent.setClassName(this, "net.sylelin.whoru.MainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            }
            case FAIL_ALL_AUTH:
                // The user lands on the launcher.
                finishAndRemoveTask();
                goHome();
                break;
        }
    }

    private void goHome() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.addFlags(329252864);
        startActivity(homeIntent);
    }

    /** Closes the screen at once, without going home. */
    public final void quickEndActivity() {
        Log.d(LogTags.tagOf(this), "quickEndActivity()::");
        finishAndRemoveTask();
    }

    public final void stopCamera() {
        try {
            ((ExecutorService) this.cameraExecutor.getValue()).shutdownNow();
            ProcessCameraProvider.getInstance(this).get().unbindAll();
        } catch (Exception e) {
            Log.e(LogTags.tagOf(this), "Exception try stop camera", e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.cameraEnabled) {
            stopCamera();
        }
        // Any pause ends the lock screen; the service starts a new one when needed.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.keepAlive) {
            WhoRUApp.resetUserPresent();
        }
        WhoRUForegroundService.serviceState.setState(6);
    }

    @Override
    public final void onHomeKeyPressed() {
        Log.d(LogTags.tagOf(this), "  onHomeKeyPressed::");
        getViewModel().launchIntruderLog();
        finish();
    }

    @Override
    public final boolean onBackKeyInBase() {
        Log.d(LogTags.tagOf(this), "  onBackKeyInBase::");
        getViewModel().launchIntruderLog();
        finishAndRemoveTask();
        goHome();
        return true;
    }
}
