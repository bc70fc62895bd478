/*
 * Runs a lock screen that asks for a fingerprint through the platform BiometricPrompt before a
 * locked app opens, with a PIN or pattern fragment as the second method. onCreate builds the view
 * from the lazy binding and resets the shared AuthViewModel. It then copies the launching intent's
 * extras into the view model, prepares the camera provider when intruder capture is switched on,
 * and sets up the top banner ad unless the paid state is stored. onResume attaches the auth state
 * and message observers, starts the fingerprint prompt when hardware and enrolled prints exist,
 * mounts the second-method fragment and tints the end panel from the locked app's icon. A pause or
 * the Home key finishes the screen, Back removes its task, and onDestroy sets the service state
 * back.
 */
package net.sylelin.whoru.view.checkAppLaunch;

import app.handlers.DispatchRunnable;
import app.handlers.ObserverDelegate;

import app.ui.binding.CameraBinding;

import app.applock.ui.AdFragment;

import util.LogTags;

import base.BaseActivity;

import app.biometric.verify.AuthViewModel;
import app.biometric.verify.DialogCancelListener;
import app.biometric.verify.ExecutorSupplier;
import app.biometric.verify.FingerAuthCallback;
import app.biometric.verify.FingerLockScreenFunction;
import verify.FingerLockScreenObserver;

import app.runtime.NotImplementedError;
import app.runtime.SynchronizedLazy;

import common.KtExtensions;

import com.google.common.util.concurrent.ListenableFuture;

import compat.ContextExecutors;

import fingerprint.FingerprintCompat;

import biometric.AppLockDao;

import provider.FingerprintManagerProvider;

import prefs.PreferenceStore;

import storage.StorageInfo;

import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;

import fragments.Transactions;

import ads.AdLoadListener;
import ads.AdSizes;
import ads.BannerAd;
import ads.BannerAdView;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import kt.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import adkit.AdLoadCallback;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

public final class AppLockScreenFinger extends BaseActivity {
    public static final int CLINIT_MARKER;

    /**
     * Set true in onResume and cleared in onPause and onHomeKeyPressed; onBackKeyInBase leaves it
     * unchanged.
     */
    public boolean isActive;

    public boolean isReady;

    /**
     * When true, onDestroy skips WhoRUApp.resetUserPresent(); nothing in this class sets it.
     */
    public boolean isKeepAlive;

    /**
     * Read through getBinding(), which casts the lazily produced value to CameraBinding; onCreate
     * touches it first, in setContentView.
     */
    public final SynchronizedLazy binding = KtExtensions.lazy(new FingerLockScreenFunction(this, 0));

    /**
     * Read through getViewModel() as AuthViewModel; onCreate calls reset() on it before any intent
     * extras are copied in.
     */
    public final SynchronizedLazy viewModel = KtExtensions.lazy(new FingerLockScreenFunction(this, 1));

    /**
     * Read back only in stopCamera, where it is shut down with shutdownNow().
     */
    public final SynchronizedLazy cameraExecutor = KtExtensions.lazy(ExecutorSupplier.lockCameraExecutor);

    /**
     * One signal per activity instance, handed to BiometricPrompt.authenticate in onResume.
     */
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    /**
     * Starts true, but onCreate overwrites it from the settings_intruder_capture_on_off
     * preference, whose default is false; onPause tears the camera down only while it is true.
     */
    public boolean isIntruderCaptureEnabled = true;

    static {
        CLINIT_MARKER = 0;
    }

    public static final int $stable = CLINIT_MARKER;

    /** Set while the screen is resumed; the intruder camera is bound only then. */
    public boolean cameraEnabled;

    public AppLockScreenFinger() {
        super(33);
    }

    public final CameraBinding getBinding() {
        return (CameraBinding) this.binding.getValue();
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getBinding().root);
        LogTags.setupWindow(this);
        LogTags.applyOverlay(this, getBinding().overlayView);
        // Paired with setState(6) in onDestroy, which runs whether or not isKeepAlive is set.
        WhoRUForegroundService.serviceState.setState(10);
        // reset() runs before the extras below are written, so those writes are not undone by it.
        getViewModel().reset();
        // The assignment sits inside the condition: the stored preference both updates the field
        // and decides whether the camera provider is requested. A missing key yields
        // Boolean.FALSE, so capture is off by default.
        if (this.isIntruderCaptureEnabled = (Boolean) new PreferenceStore(16).getValue(Boolean.FALSE, "settings_intruder_capture_on_off")) {
            ListenableFuture future = ProcessCameraProvider.getInstance(this);
            // The DispatchRunnable listener runs on the main thread once the provider future
            // completes.
            future.addListener(new DispatchRunnable(future, 12, this), ContextExecutors.getMainExecutor(this));
        }
        // Both extras are optional; a missing packagename leaves userName as it is, and onResume
        // then looks the app up through getNameOrEmpty().
        if (getIntent().hasExtra("packagename")) getViewModel().userName = getIntent().getStringExtra("packagename");
        if (getIntent().hasExtra("nextAct")) getViewModel().authType = getIntent().getStringExtra("nextAct");
        // Called after both extras are copied, so the view model already holds the package and
        // auth type when the current time is passed in.
        getViewModel().updateIntruderLog(System.currentTimeMillis(), false, false);
        WhoRUApp app = WhoRUApp.instance;
        StorageInfo.getInstance().refresh();
        Log.d(LogTags.tagOf(this), "initBanner()::");
        BannerAd bannerAd = new BannerAdView(this);
        getBinding().topBar.addView(bannerAd);
        bannerAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = getBinding().topBar.getWidth();
        // Before layout getWidth() returns 0, so the full display width is used instead.
        if (adWidthPixels == 0.0f) adWidthPixels = displayMetrics.widthPixels;
        // Converts pixels to density-independent units for the adaptive size: 1080 px at density
        // 2.625 gives 1080 / 2.625 = 411.4, truncated to 411.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSizes.adSizeFor(this, adWidth));
        String payState = (String) new PreferenceStore(16).getValue("WhoRU_None", "app_state_whoru_paid");
        // Only the exact stored value WhoRU_Pro hides the bar; the default WhoRU_None or any other
        // value shows it and attaches the load listener.
        if (Intrinsics.areEqual(payState, "WhoRU_Pro")) {
            // 4 is View.INVISIBLE, which hides the bar but keeps its space in the layout.
            getBinding().topBar.setVisibility(4);
        } else {
            getBinding().topBar.setVisibility(0);
            AdLoadCallback adLoadCallback = new AdLoadCallback(18);
            bannerAd.setAdListener(new AdLoadListener(adLoadCallback));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!this.isKeepAlive) {
            WhoRUApp app = WhoRUApp.instance;
            StorageInfo.getInstance();
            WhoRUApp.resetUserPresent();
        }
        WhoRUForegroundService.serviceState.setState(6);
    }

    /**
     * Shuts the executor down first so its queued or running tasks stop, then unbinds every use
     * case from the process camera provider. get() blocks until the provider future resolves; any
     * exception, interruption included, is logged and swallowed.
     */
    public final void stopCamera() {
        try {
            ExecutorService cameraExecutor = (ExecutorService) this.cameraExecutor.getValue();
            if (cameraExecutor != null) {
                cameraExecutor.shutdownNow();
            }
            ((ProcessCameraProvider) ProcessCameraProvider.getInstance(this).get()).unbindAll();
        } catch (Exception e) {
            Log.e(LogTags.tagOf(this), "Exception try stop camera", e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isActive = false;
        this.cameraEnabled = false;
        // Teardown is skipped when capture is off, since onCreate then never requested the
        // provider.
        if (isIntruderCaptureEnabled) {
            stopCamera();
        }
        // Finishing on every pause means this instance does not stay behind once the screen loses
        // the foreground.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both observers are bound to this activity's lifecycle, so they get updates only while it
        // is started.
        LiveData authStateLive = getViewModel().authState;
        FingerLockScreenObserver authStateObserver = new FingerLockScreenObserver(this, 0);
        authStateLive.observe(this, new ObserverDelegate(authStateObserver, 4));
        LiveData authMessageLive = getViewModel().authMessage;
        FingerLockScreenObserver messageObserver = new FingerLockScreenObserver(this, 1);
        authMessageLive.observe(this, new ObserverDelegate(messageObserver, 4));
        this.isActive = true;
        this.cameraEnabled = true;
        getBinding().topImage.setImageResource(R.drawable.ic_img_fingerprint_recognition);
        // BiometricPrompt exists from API 28; below that the method throws NotImplementedError
        // before any prompt or fragment is set up.
        if (Build.VERSION.SDK_INT < 28) {
            throw new NotImplementedError();
        }
        AppLockDao fingerprintPermissionManager = new AppLockDao(new FingerprintManagerProvider(this, 10));
        int fingerLock = fingerprintPermissionManager.checkAvailability();
        FingerprintManager manager;
        FingerprintManager manager1;
        // Prompts only when checkAvailability() returns 0, a FingerprintManager is available, at
        // least one fingerprint is enrolled and hardware is detected; if any check fails, a long
        // toast is shown instead, and the second-method fragment below is still mounted.
        if (fingerLock == 0 && (manager = FingerprintCompat.getManager(this)) != null && FingerprintCompat.hasEnrolledFingerprints(manager)
                && (manager1 = FingerprintCompat.getManager(this)) != null && FingerprintCompat.isHardwareDetected(manager1)) {
            // Selectors 2 and 3 give the success and failure actions; the failure action is used
            // both by the prompt's negative button and by FingerAuthCallback.
            FingerLockScreenFunction success = new FingerLockScreenFunction(this, 2);
            FingerLockScreenFunction failed = new FingerLockScreenFunction(this, 3);
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(this).setTitle(getString(R.string.title_fingerprint)).setNegativeButton(getString(R.string.text_regist_cancel), getMainExecutor(), new DialogCancelListener(this, failed, 0)).build();
            Intrinsics.checkNotNullExpressionValue(biometricPrompt, "Builder(this)\n          \u2026   }\n            .build()");
            Executor mainExecutor = getMainExecutor();
            FingerAuthCallback callback = new FingerAuthCallback(success, failed, 0);
            // Callbacks run on the main executor; the field signal allows the prompt to be
            // cancelled.
            biometricPrompt.authenticate(this.cancellationSignal, mainExecutor, callback);
        } else {
            Toast.makeText(this, getString(R.string.text_fingerprint_not_saved), 1).show();
        }
        // A stored 0, which is also the default for a missing key, selects the PIN fragment; any
        // other value, e.g. 1, selects the pattern fragment, and both target centerView.
        switch (((Number) new PreferenceStore(16).getValue(Integer.valueOf(0), "settings_selected_sub_auth")).intValue()) {
            case 0:
                Fragment pinVerifyFragment = new PinUnlockFragment();
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                a_2 pinTransaction = Transactions.begin(supportFragmentManager, supportFragmentManager);
                pinTransaction.j(R.id.centerView, pinVerifyFragment);
                pinTransaction.d(false);
                break;
            default:
                Fragment patternVerifyFragment = new PatternUnlockFragment();
                FragmentManager fm2 = this.getSupportFragmentManager();
                a_2 patternTransaction = Transactions.begin(fm2, fm2);
                patternTransaction.j(R.id.centerView, patternVerifyFragment);
                patternTransaction.d(false);
                break;
        }
        // The collection holds exactly one PackageInfo, for the package named by the view model or
        // the empty name, so the loop body runs once and then breaks.
        Collection packageNames = new ArrayList();
        PackageManager packageManager = this.getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "applicationContext.packageManager");
        packageNames.add(LogTags.packageInfoFor(packageManager, getViewModel().getNameOrEmpty()));
        Iterator iterator = ((Iterable) packageNames).iterator();
        while (iterator.hasNext()) {
            final PackageInfo info = (PackageInfo) iterator.next();
            Drawable appIcon = info.applicationInfo.loadIcon(getPackageManager());
            Intrinsics.checkNotNullExpressionValue(appIcon, "info.applicationInfo.loadIcon(packageManager)");
            // The locked app's visible label is stored as the view model's deviceName.
            getViewModel().deviceName = info.applicationInfo.loadLabel(this.getPackageManager()).toString();
            Bitmap bitmap = KtExtensions.drawableToBitmap(appIcon);
            // Tints the panel from the locked app's icon.
            View view = getBinding().endPanel;
            // findBestFaceIndex is static, so this call's result is discarded; the int it returns
            // is used directly as an ARGB background colour.
            getViewModel().getClass();
            view.setBackgroundColor(AuthViewModel.findBestFaceIndex(bitmap));
            break;
        }
    }

    @Override
    public final void onHomeKeyPressed() {
        Log.d(LogTags.tagOf(this), "  onHomeKeyPressed::");
        // Clears isActive before logging and finishing; the Back handler below leaves it set and
        // removes the whole task instead.
        this.isActive = false;
        getViewModel().launchIntruderLog();
        finish();
    }

    @Override
    public final boolean onBackKeyInBase() {
        Log.d(LogTags.tagOf(this), "  onBackKeyInBase::");
        getViewModel().launchIntruderLog();
        // The task is removed first, then a MAIN/HOME intent starts the launcher, so Back ends on
        // the home screen.
        finishAndRemoveTask();
        Intent homeIntent = new Intent();
        homeIntent.setAction("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.addFlags(329252864);
        startActivity(homeIntent);
        return true;
    }

    public final void changeAdsFragment() {
        Log.d(LogTags.tagOf(this), "  changeAdsFragment::");
        // The arguments carry finish=false and the fullscreen ad key; the fragment is passed with
        // the adView id to a transaction built directly on the support fragment manager.
        Fragment adFragment = new AdFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("finish", false);
        bundle.putString("ad_mob", "admob_fullscreen");
        adFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        a_2 fragmentTransaction = new a_2(supportFragmentManager);
        fragmentTransaction.j(R.id.adView, adFragment);
        fragmentTransaction.d(false);
    }
}
