/*
 * Runs the app-launch check screen, whose main method comes from the settings_selected_main_auth
 * preference: 1 shows a fingerprint prompt in onResume, while any other value launches
 * LivenessInitCoroutine in onCreate. Face results reach the LivenessListener methods, which pass
 * them to coroutines on the activity's lifecycle scope, and isAuthActive decides whether they are
 * used. onCreate also copies the intent extras into the shared AuthViewModel and sets up the top
 * banner ad. onResume observes the view model's auth state and message, mounts the PIN or pattern
 * fragment, tints the end panel from the locked app's icon and installs the end icon's click
 * action. onPause clears isAuthActive, stops the camera and the liveness engine, and finishes the
 * activity.
 */
package net.sylelin.whoru.view.checkAppLaunch;

import handlers.DebugLogs;
import app.handlers.DispatchRunnable;
import app.handlers.ObserverDelegate;

import app.ui.binding.CameraPreviewBinding;

import app.applock.ui.AdFragment;

import util.LogTags;

import base.BaseActivity;

import app.biometric.verify.AuthViewModel;
import app.biometric.verify.CaptureFaceFeatureCoroutine;
import app.biometric.verify.CheckAppLaunchBindingFunction;
import app.biometric.verify.CheckAppLaunchStatusTextCoroutine;
import app.biometric.verify.CheckLaunchCallback;
import app.biometric.verify.DialogCancelListener;
import app.biometric.verify.ExecutorSupplier;
import app.biometric.verify.FingerAuthCallback;
import verify.LivenessInitCoroutine;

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

import applock.CaptureResult;

import app.teldaren.liveness.StatusResolver;

import ads.AdLoadListener;
import ads.AdSizes;
import ads.BannerAd;
import ads.BannerAdView;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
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
import android.widget.ImageView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.measurement.c1_2;

import facestatus.FaceStatusHelper;

import kt.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import adkit.AdLoadCallback;

import kotlinx.coroutines.internal.n_2;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import liveness.LivenessEngine;
import liveness.LivenessListener;

public final class CheckAppLaunchNewActivity extends BaseActivity implements LivenessListener {
    public static final int CLINIT_MARKER;

    /**
     * Cast to CameraPreviewBinding by getBinding(); the constructor builds it from
     * CheckAppLaunchBindingFunction selector 0.
     */
    private final SynchronizedLazy binding;

    /**
     * True from onResume until onPause or the Home key; while false, onDetectState drops every
     * result.
     */
    public boolean isAuthActive;

    /**
     * Read through getViewModel() as AuthViewModel; onCreate resets it before the intent extras
     * are copied in.
     */
    public final SynchronizedLazy viewModel;

    /**
     * Cleared when onDetectState accepts a result and printed in the face-status log; this class
     * never sets it to true.
     */
    public boolean isAnalyzeRunning;

    public boolean isReady;

    public boolean isKeepAlive;

    /**
     * Shut down with shutdownNow() in stopCamera.
     */
    public final SynchronizedLazy cameraExecutor;

    public final CancellationSignal cancellationSignal = new CancellationSignal();

    /**
     * Copy of settings_selected_main_auth taken in onCreate; 1 selects the fingerprint path in
     * onResume and makes onDetectState stop the camera instead of processing the capture.
     */
    public int mainAuthTypeValue = 0;

    static {
        CLINIT_MARKER = 0;
    }

    public static final int INITIAL_STATE = CLINIT_MARKER;
    public static final int $stable = CLINIT_MARKER;

    /** Set while the screen is resumed; the camera is bound only then. */
    public boolean cameraEnabled;

    public CheckAppLaunchNewActivity() {
        super(29);
        // All three lazies are created here and resolved on first use; the binding is first read
        // in onCreate.
        SynchronizedLazy bindingLazy = KtExtensions.lazy(new CheckAppLaunchBindingFunction(this, 0));
        this.binding = bindingLazy;
        this.viewModel = KtExtensions.lazy(new CheckAppLaunchBindingFunction(this, 1));
        SynchronizedLazy cameraExecutor = KtExtensions.lazy(ExecutorSupplier.cameraExecutor);
        this.cameraExecutor = cameraExecutor;
    }

    @Override
    public final void onDetectState(int state, byte[] faceImg, byte[] cropImg) {
        // The check order matters: an inactive screen drops the result before anything else, and
        // only then does the fingerprint mode stop the camera.
        if (!this.isAuthActive) {
            if (c1_2.d) Log.d(LogTags.tagOf(this), "onDetectState but state is not match. skip result.");
            return;
        }

        if (this.mainAuthTypeValue == 1) {
            if (c1_2.d) Log.d(LogTags.tagOf(this), "onDetectState but main auth is finger");
            this.stopCamera();
            return;
        }

        // A fresh result holder for each detection, filled by the coroutine launched below.
        CaptureResult livenessResult = new CaptureResult();
        if (c1_2.d) {
            Log.d(LogTags.tagOf(this),
                    "onDetectState: " + state + " jpgCropImg:"
                    + String.valueOf(cropImg != null ? (Object) Integer.valueOf(cropImg.length) : "Null"));
        }
        // Cleared before the worker coroutine starts on the lifecycle scope with the crop, the
        // state and the result holder.
        this.isAnalyzeRunning = false;
        LifecycleCoroutineScopeImpl lifecycleScope = Q_2.e(this);
        CoroutineLauncher.launch(lifecycleScope, DispatcherProvider.workerDispatcher, 0, new CaptureFaceFeatureCoroutine(cropImg, livenessResult, state, this, null), 2);
        // GONE hides the preview and also frees its layout space.
        this.getBinding().previewView.setVisibility(View.GONE);
    }

    /**
     * Face rectangle updates are ignored.
     */
    @Override
    public final void onFaceRectChanged(Rect rect) {
    }

    @Override
    public final void onLivenessFaceStatus(int faceStatus) {
        // The status is validated before it is described or converted; StatusResolver then maps
        // the raw value to the one handleFaceStatus passes on.
        FaceStatusHelper.requireValid(faceStatus, "faceStatus");
        if (c1_2.d) Log.d(LogTags.tagOf(this), "onLivenessFaceStatus: " + FaceStatusHelper.describe(faceStatus) + " isAnalyzeRunning:" + this.isAnalyzeRunning);
        StatusResolver statusResolver = new StatusResolver(0, false);
        this.handleFaceStatus(statusResolver.convertFaceStatus(faceStatus));
    }

    @Override
    public final void onHomeKeyPressed() {
        Log.d(LogTags.tagOf(this), "  onHomeKeyPressed::");
        // Clears isAuthActive before logging and finishing, so any late detection result is
        // dropped.
        this.isAuthActive = false;
        this.getViewModel().launchIntruderLog();
        finish();
    }

    @Override
    public final boolean onBackKeyInBase() {
        Log.d(LogTags.tagOf(this), "  onBackKeyInBase::");
        this.getViewModel().launchIntruderLog();
        // Back logs, then leaves through gotoHome instead of a plain finish.
        this.gotoHome();
        return true;
    }

    public final void showAdsFragment() {
        // Only delegates to changeAdsFragment.
        changeAdsFragment();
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

    public final void handleFaceStatus(int faceStatus) {
        LifecycleCoroutineScopeImpl lifecycleScope = Q_2.e(this);
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // Runs CheckAppLaunchStatusTextCoroutine on the lifecycle scope, so it is tied to this
        // activity's lifecycle.
        CoroutineLauncher.launch(lifecycleScope, n_2.a, 0, new CheckAppLaunchStatusTextCoroutine(this, faceStatus, null), 2);
    }

    public final CameraPreviewBinding getBinding() {
        return (CameraPreviewBinding) this.binding.getValue();
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModel.getValue();
    }

    public final void gotoHome() {
        if (c1_2.d) Log.d(LogTags.tagOf(this), "gotoHome");
        // The task is removed first, then a MAIN/HOME intent starts the launcher, so leaving ends
        // on the home screen.
        finishAndRemoveTask();
        Intent homeIntent = new Intent();
        homeIntent.setAction("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.addFlags(329252864);
        startActivity(homeIntent);
    }

    public final void startCamera() {
        if (c1_2.d) Log.d(LogTags.tagOf(this), "startCamera ready SSID Core");
        // Only onCreate calls this, and only when mainAuthTypeValue is 1; the DispatchRunnable
        // listener runs on the main thread once the provider future completes.
        ListenableFuture future = ProcessCameraProvider.getInstance(this);
        future.addListener(new DispatchRunnable(future, 13, this), ContextExecutors.getMainExecutor(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (c1_2.d) Log.d(LogTags.tagOf(this), "onCreate::");

        this.setContentView(getBinding().root);
        LogTags.setupWindow(this);
        LogTags.applyOverlay(this, getBinding().overlayView);
        WhoRUForegroundService.serviceState.setState(10);
        getViewModel().reset();

        PreferenceStore preferenceStore = new PreferenceStore(16);
        // A missing key reads as 0, so the liveness branch is the default.
        int value = ((Number) preferenceStore.getValue(0, "settings_selected_main_auth")).intValue();
        this.mainAuthTypeValue = value;

        String logTag = LivenessEngine.logTag;
        // 1 starts the camera provider; any other value, e.g. 0, initializes liveness on the
        // worker dispatcher instead.
        if (value == 1) {
            startCamera();
        } else {
            LifecycleCoroutineScopeImpl lifecycleScope = Q_2.e(this);
            CoroutineLauncher.launch(lifecycleScope, DispatcherProvider.workerDispatcher, 0, new LivenessInitCoroutine(this, null), 2);
        }
        // Both extras are optional; a missing packagename leaves userName as it is, and onResume
        // then falls back to getNameOrEmpty().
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
        // Pixels are converted to density-independent units: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        bannerAd.setAdSize(AdSizes.adSizeFor(this, adWidth));
        PreferenceStore preferenceStore1 = new PreferenceStore(16);
        String payState = (String) preferenceStore1.getValue("WhoRU_None", "app_state_whoru_paid");
        // Only the exact stored value WhoRU_Pro hides the bar; the default WhoRU_None or any other
        // value shows it and attaches the load listener.
        if (Intrinsics.areEqual(payState, "WhoRU_Pro")) {
            getBinding().topBar.setVisibility(View.INVISIBLE);
        } else {
            getBinding().topBar.setVisibility(View.VISIBLE);
            AdLoadCallback adLoadCallback = new AdLoadCallback(18);
            bannerAd.setAdListener(new AdLoadListener(adLoadCallback));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (c1_2.d) Log.d(LogTags.tagOf(this), "  onDestroy::");
        // When isKeepAlive is true, the user-present state is not reset; the service state is set
        // in either case.
        if (!this.isKeepAlive) {
            WhoRUApp app = WhoRUApp.instance;
            StorageInfo.getInstance();
            WhoRUApp.resetUserPresent();
        }
        WhoRUForegroundService.serviceState.setState(6);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isAuthActive = false;
        this.cameraEnabled = false;
        // The camera and LivenessEngine are both stopped whatever mainAuthTypeValue is, and then
        // the activity finishes, so it is not kept across a pause.
        this.stopCamera();
        String logTag = LivenessEngine.logTag;
        LivenessEngine.instance.stop();
        this.finish();
        if (c1_2.d) Log.d(LogTags.tagOf(this), "  onPause");
    }

    @Override
    public final void onResume() {
        ImageView endIcon;
        super.onResume();
        if (c1_2.d) Log.d(LogTags.tagOf(this), "  onResume");
        LiveData authStateLive = this.getViewModel().authState;
        CheckLaunchCallback authStateObserver = new CheckLaunchCallback(this, 1);
        // Both observers are bound to this activity's lifecycle, so they get updates only while it
        // is started.
        authStateLive.observe(this, new ObserverDelegate(authStateObserver, 5));
        LiveData authMessageLive = this.getViewModel().authMessage;
        CheckLaunchCallback message = new CheckLaunchCallback(this, 2);
        authMessageLive.observe(this, new ObserverDelegate(message, 5));
        // Set before the fingerprint prompt and fragments are prepared, so detection results are
        // accepted from here on.
        this.isAuthActive = true;
        this.cameraEnabled = true;
        if (this.mainAuthTypeValue == 1) {
            this.getBinding().topImage.setImageResource(R.drawable.ic_img_fingerprint_recognition);
            // BiometricPrompt exists from API 28; below that the method throws NotImplementedError
            // before the fragment is mounted.
            if (Build.VERSION.SDK_INT < 28) {
                throw new NotImplementedError();
            }
            AppLockDao fingerprintPermissionManager = new AppLockDao(new FingerprintManagerProvider(this, 10));
            int fingerLock = fingerprintPermissionManager.checkAvailability();
            FingerprintManager manager;
            FingerprintManager manager1;
            // Prompts only when checkAvailability() returns 0, a FingerprintManager is available,
            // at least one fingerprint is enrolled and hardware is detected.
            if (fingerLock == 0 && (manager = FingerprintCompat.getManager(this)) != null && FingerprintCompat.hasEnrolledFingerprints(manager)
                    && (manager1 = FingerprintCompat.getManager(this)) != null && FingerprintCompat.isHardwareDetected(manager1)) {
                // Selectors 2 and 3 give the success and failure actions; the failure action
                // serves both the negative button and FingerAuthCallback.
                CheckAppLaunchBindingFunction success = new CheckAppLaunchBindingFunction(this, 2);
                CheckAppLaunchBindingFunction failed = new CheckAppLaunchBindingFunction(this, 3);
                BiometricPrompt mBiometricPrompt = new BiometricPrompt.Builder(this).setTitle(getString(R.string.title_fingerprint)).setNegativeButton(getString(R.string.text_regist_cancel), getMainExecutor(), new DialogCancelListener(this, failed, 1)).build();
                Intrinsics.checkNotNullExpressionValue(mBiometricPrompt, "Builder(this)\n          \u2026   }\n            .build()");
                Executor executor2 = getMainExecutor();
                FingerAuthCallback callback = new FingerAuthCallback(success, failed, 1);
                mBiometricPrompt.authenticate(this.cancellationSignal, executor2, callback);
            } else {
                PreferenceStore prefs = new PreferenceStore(16);
                // When fingerprint cannot be used, the stored main auth is rewritten to 0, so the
                // next onCreate takes the liveness branch; this instance keeps mainAuthTypeValue
                // at 1, and no toast is shown.
                prefs.putInt(0, "settings_selected_main_auth");
            }
        }

        PreferenceStore prefs = new PreferenceStore(16);
        int secondLogin = ((Number) prefs.getValue(Integer.valueOf(0), "settings_selected_sub_auth")).intValue();
        // A stored 0, also the default, selects the PIN fragment; any other value, e.g. 2, selects
        // the pattern fragment, and both target centerView.
        switch (secondLogin) {
            case 0:
                Fragment pinVerifyFragment = new PinUnlockFragment();
                FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                a_2 fragmentTransaction = Transactions.begin(supportFragmentManager, supportFragmentManager);
                fragmentTransaction.j(R.id.centerView, pinVerifyFragment);
                fragmentTransaction.d(false);
                break;
            default:
                Fragment patternVerifyFragment = new PatternUnlockFragment();
                FragmentManager fm2 = this.getSupportFragmentManager();
                a_2 patternTransaction = Transactions.begin(fm2, fm2);
                patternTransaction.j(R.id.centerView, patternVerifyFragment);
                patternTransaction.d(false);
                break;
        }

        Collection destination = new ArrayList();
        PackageManager pManager = this.getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pManager, "applicationContext.packageManager");
        // The list holds exactly one PackageInfo, for the view model's package or the empty name.
        destination.add(LogTags.packageInfoFor(pManager, getViewModel().getNameOrEmpty()));

        Iterator iterator = ((Iterable) destination).iterator();
        // With a single entry this block runs once and uses only that package.
        if (iterator.hasNext()) {
            PackageInfo info = (PackageInfo) iterator.next();
            Drawable appIcon = info.applicationInfo.loadIcon(this.getPackageManager());
            Intrinsics.checkNotNullExpressionValue(appIcon, "info.applicationInfo.loadIcon(packageManager)");

            // The locked app's visible label is stored as deviceName.
            getViewModel().deviceName = info.applicationInfo.loadLabel(this.getPackageManager()).toString();

            Bitmap imageBitmap = KtExtensions.drawableToBitmap(appIcon);
            if (c1_2.d) {
                String tag = LogTags.tagOf(this);
                // Logs the icon bitmap's byte count only when debug logging is enabled.
                DebugLogs.logValue(imageBitmap.getByteCount(), "  appIcon imageBitmapSize :", tag);
            }

            // Tints the panel from the locked app's icon.
            View view = getBinding().endPanel;
            getViewModel().getClass();
            // findBestFaceIndex is static, so the view model instance on the line above is only
            // evaluated; the returned int is used directly as an ARGB colour.
            int colorIndex = AuthViewModel.findBestFaceIndex(imageBitmap);
            view.setBackgroundColor(colorIndex);
        }

        endIcon = getBinding().endIcon;
        Intrinsics.checkNotNullExpressionValue(endIcon, "_binding.ivRetryButton");
        // The end icon gets the click action from CheckLaunchCallback selector 0, installed again
        // on each resume.
        LogTags.setClickAction(endIcon, new CheckLaunchCallback(this, 0));
    }

    public final void stopCamera() {
        try {
            // Shuts the executor down before unbinding, so its queued or running tasks stop first.
            // get() blocks until the provider resolves; any exception is logged and swallowed, so
            // onPause and onDetectState continue.
            ExecutorService mCameraExecutor = (ExecutorService) this.cameraExecutor.getValue();
            if (mCameraExecutor != null) mCameraExecutor.shutdownNow();
            ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            Object value = cameraProviderFuture.get();
            ProcessCameraProvider provider = (ProcessCameraProvider) value;
            provider.unbindAll();
        } catch (Exception e) {
            Log.e(LogTags.tagOf(this), "Exception try stop camera", e);
        }
    }
}
