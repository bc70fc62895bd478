/*
 * Shows the unlock screen for a protected app, combining face liveness with a PIN or pattern
 * fragment and a banner ad. onCreate loads settings and intent extras into the AuthViewModel,
 * starts liveness initialization on the IO dispatcher, and sets up the camera preview and banner.
 * onResume attaches the view model's LiveData observers, installs the unlock fragment and fills in
 * the app's label. Face statuses become on-screen text through handleFaceStatus, and detection
 * results start feature extraction while the screen is active. Pause, back and home each end the
 * activity; pause also stops the camera and the liveness engine.
 */
package net.sylelin.whoru.view.checkAppLaunch;

import app.applock.ui.AdFragment;

import app.biometric.verify.AppLockScreenFaceInitializer;
import app.biometric.verify.AuthViewModel;
import app.biometric.verify.ExecutorSupplier;
import app.biometric.verify.FaceFeatureExtractCoroutine;
import app.biometric.verify.FaceLockCallback;
import app.biometric.verify.FaceStateTextCoroutine;
import app.biometric.verify.LivenessInitCoroutine;

import app.core.base.BaseActivity;
import app.core.base.LogTags;

import app.handlers.ObserverDelegate;

import app.liveness.LivenessListener;
import app.liveness.TeldaRenLiveness;

import app.lock2.PatternUnlockFragment;
import app.lock2.PinUnlockFragment;

import app.prefs.PreferenceStore;

import app.storage.StorageInfo;

import app.runtime.SynchronizedLazy;

import app.ui.binding.CameraOverlayBinding;

import app.coroutine.CoroutineLauncher;
import app.coroutine.DispatcherProvider;

import applock.CaptureResult;

import app.teldaren.liveness.StatusResolver;

import ads.BannerAdView;
import ads.BannerRequest;
import ads.BannerSizes;
import ads.BaseBannerView;

import requests.AdRequestOptions;

import transactions.FragmentTransactions;

import util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.r_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.internal.n_2;

import net.sylelin.whoru.R;
import net.sylelin.whoru.WhoRUApp;
import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

public final class AppLockScreenFace extends BaseActivity implements LivenessListener {
    /**
     * When false, onDestroy resets the app's user-present state; when true, that reset is skipped.
     */
    public boolean keepAlive;
    /**
     * True only between onResume and onPause or a home-key press; detection results outside that
     * window are dropped.
     */
    public boolean isScreenActive;
    public final CancellationSignal cancellationSignal = new CancellationSignal();
    public final SynchronizedLazy cameraExecutor = CommonUtils.lazyOf(ExecutorSupplier.ioExecutor);
    /**
     * onCreate replaces this default with the intruder-capture setting, which itself defaults to
     * false.
     */
    public boolean captureOnIntruder = true;
    /**
     * onCreate replaces this with the display-camera setting (default false). It decides preview
     * visibility and whether the background is tinted from the app icon.
     */
    public boolean displayCameraOn = true;
    private final SynchronizedLazy binding = CommonUtils.lazyOf(new AppLockScreenFaceInitializer(this, 0));
    public final SynchronizedLazy viewModel = CommonUtils.lazyOf(new AppLockScreenFaceInitializer(this, 1));
    public boolean isVerifying;

    public static final int defaultFlag = 0;
    public static final int initialState = defaultFlag;
    public static final int $stable = defaultFlag;
    /** Set while the screen is resumed; the camera is bound only then. */
    public boolean cameraEnabled;

    public AppLockScreenFace() {
        super(32);
    }

    @Override
    public final void onFaceLocation(Rect location) {
    }
    @Override
    public final void onFaceStatus(int faceStatus) {
        // Statuses are converted and shown without checking isScreenActive, unlike detection
        // results.
        StatusResolver resolver = new StatusResolver(0, false);
        int statusCode = resolver.convertFaceStatus(faceStatus);
        handleFaceStatus(statusCode);
    }
    @Override
    public final void onDetectState(int gestureType, byte[] thumbnail, byte[] frame) {
        if (!isScreenActive)
            return;
        
        // Each detection gets a fresh CaptureResult; the frame, gesture type and this listener go
        // to the extraction coroutine on the IO dispatcher.
        CaptureResult result = new CaptureResult();
        CoroutineLauncher.launch(Q_2.e(this), DispatcherProvider.ioDispatcher, 0, new FaceFeatureExtractCoroutine(frame, result, gestureType, this, null), 2);
    }

    @Override
    public final boolean onBackKeyInBase() {
        Log.d(LogTags.tag(this), "  onBackKeyInBase::");
        // Auth is cancelled and the task removed before the home screen starts, so back leads to
        // the launcher instead of the protected app. Returning true marks the key as handled.
        getViewModel().cancelAuth();
        finishAndRemoveTask();

        Intent homeIntent = new Intent();
        homeIntent.setAction("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        homeIntent.addFlags(329252864);
        startActivity(homeIntent);
        return true;
    }
    @Override
    public final void onHomeKeyPressed() {
        Log.d(LogTags.tag(this), "  onHomeKeyPressed::");
        // Cleared first so that detection results still in flight are ignored by onDetectState.
        isScreenActive = false;
        getViewModel().cancelAuth();
        finish();
    }

    public final void showAdsFragment() {
        Log.d(LogTags.tag(this), "  changeAdsFragment::");
        androidx.fragment.app.Fragment adFragment = new AdFragment();

        // The ad fragment gets finish set to false and ad_mob set to the full-screen ad key, and
        // is targeted at the adView container.
        Bundle args = new Bundle();
        args.putBoolean("finish", false);
        args.putString("ad_mob", "admob_fullscreen");

        adFragment.setArguments(args);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.j(R.id.adView, adFragment);
        transaction.d(false);

    }
    public final void handleFaceStatus(int message) {
        LifecycleCoroutineScopeImpl scope = Q_2.e(this);
        kotlinx.coroutines.scheduling.d_2 dispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(scope, n_2.a, 0, new FaceStateTextCoroutine(this, message, null), 2);
    }
    // Shows the locked app's label and, if asked, colors the background from its icon
    public final void loadAppInfo(boolean applyDynamicBackground) {
        // The list holds exactly one package entry, looked up by the view model's name, so the
        // block below runs once.
        ArrayList packageInfoList = new ArrayList<>();

        PackageManager packageManager = getApplicationContext().getPackageManager();
        packageInfoList.add(LogTags.getPackageInfo(packageManager, getViewModel().getNameOrEmpty()));

        Iterator iterator = packageInfoList.iterator();
        if (iterator.hasNext()) {
            PackageInfo info = (PackageInfo) iterator.next();
            Drawable icon = info.applicationInfo.loadIcon(getPackageManager());

            AuthViewModel model = getViewModel();
            String deviceName = info.applicationInfo.loadLabel(getPackageManager()).toString();
            model.deviceName = deviceName;

            Bitmap bitmap = CommonUtils.toBitmap(icon);
            // Used when the camera preview is off: the icon bitmap goes to
            // AuthViewModel.findBestFaceIndex, and the value returned becomes frame3's background
            // color.
            if (applyDynamicBackground) {
                View frame = getBinding().frame3;
                int color = AuthViewModel.findBestFaceIndex(bitmap);
                frame.setBackgroundColor(color);
            }
        }
    }
    public final CameraOverlayBinding getBinding() {
        return (CameraOverlayBinding) binding.getValue();
    }
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        LogTags.applyWindowStyle(this);
        LogTags.fitStatusBar(this, getBinding().panel1);
        // The foreground service state is set here and changed again in onDestroy.
        WhoRUForegroundService.serviceState.setState(10);
        getViewModel().reset();

        PreferenceStore prefs = new PreferenceStore(16);
        Boolean enableIntruder = (Boolean) prefs.get(Boolean.FALSE, "settings_intruder_capture_on_off");
        captureOnIntruder = enableIntruder;

        String logTag = TeldaRenLiveness.logTag;
        CoroutineLauncher.launch(Q_2.e(this), DispatcherProvider.ioDispatcher, 0, new LivenessInitCoroutine(this, null), 2);

        Intent intent = getIntent();
        // The view model is reset before these are read, so a missing packagename or nextAct extra
        // leaves the reset values in place.
        if (intent.hasExtra("packagename"))
            getViewModel().userName = getIntent().getStringExtra("packagename");
        if (intent.hasExtra("nextAct"))
            getViewModel().authType = getIntent().getStringExtra("nextAct");

        // Records an intruder-log entry stamped with the current time, with both flags false.
        getViewModel().updateIntruderLog(System.currentTimeMillis(), false, false);

        PreferenceStore prefs2 = new PreferenceStore(16);
        Boolean showCamera = (Boolean) prefs2.get(Boolean.FALSE, "settings_display_camera_on_off");
        displayCameraOn = showCamera;
        // With the camera display off, the preview is made invisible (4) and frame1 gets a blurred
        // dark background. With it on, frame3 turns black and the preview is shown (0).
        if (showCamera == false) {
            getBinding().previewView.setVisibility(4);
            getBinding().frame1.setBackgroundResource(R.drawable.blur_bg_gray_dark);
        } else {
            getBinding().frame3.setBackgroundColor(getColor(R.color.black));
            getBinding().previewView.setVisibility(0);

        }

        WhoRUApp app = WhoRUApp.instance;
        StorageInfo.getInstance().refresh();

        //initialize banner
        Log.d(LogTags.tag(this), "initBanner()::");

        BaseBannerView adView = new BannerAdView(this);
        getBinding().panel0.addView(adView);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        // If panel0 has no width yet (0 before layout), the screen width in pixels is used
        // instead.
        float adWidthPixels = getBinding().panel0.getWidth();

        if (adWidthPixels == 0)
            adWidthPixels = metrics.widthPixels;

        // Pixels become dp for the adaptive banner, truncated: for example, 1080 px at density
        // 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSizes.adaptive(this, adWidth));

        PreferenceStore prefs3 = new PreferenceStore(16);
        String appState = (String) prefs3.get("WhoRU_None", "app_state_whoru_paid");
        // The paid state hides the banner container and skips loading. Any other value, including
        // the WhoRU_None default, shows it and loads an ad. The view is added and sized in both
        // cases.
        if (Intrinsics.areEqual(appState, "WhoRU_Pro"))
            getBinding().panel0.setVisibility(4);
        else {
            getBinding().panel0.setVisibility(View.VISIBLE);
            AdRequestOptions options = new AdRequestOptions(18);
            adView.load(new BannerRequest(options));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unless keepAlive is set, the user-present state is reset; the liveness engine is
        // released either way.
        if (!keepAlive) {
            WhoRUApp app = WhoRUApp.instance;
            StorageInfo.getInstance();
            WhoRUApp.resetUserPresent();
        }
        TeldaRenLiveness.instance.release();
        WhoRUForegroundService.serviceState.setState(6);
    }
    @Override
    public final void onPause() {
        super.onPause();
        isScreenActive = false;
        // Both flags drop first, so no new detection or camera work is accepted while teardown
        // runs.
        cameraEnabled = false;
        try {
            // Reading the lazy value creates the IO executor if it was never used; shutdownNow
            // then interrupts its running tasks.
            ExecutorService executor = (ExecutorService) cameraExecutor.getValue();
            if (executor != null)
                executor.shutdownNow();

            // Blocks on CameraX's provider future and unbinds every use case. Any failure is
            // logged and swallowed, so the liveness stop and finish still run.
            ProcessCameraProvider provider = ProcessCameraProvider.getInstance(this).get();
            provider.unbindAll();
        } catch (Exception e) {
            Log.e(LogTags.tag(this), "Exception try stop camera", e);
        }
        TeldaRenLiveness.instance.stop();
        // The screen is finished on every pause and never resumes from the background; a new
        // launch goes through onCreate again.
        finish();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The auth state and message observers use this activity as lifecycle owner, so their
        // delivery follows its lifecycle.
        LiveData authState = getViewModel().authState;
        FaceLockCallback stateCallback = new FaceLockCallback(this, 1);
        authState.observe(this, new ObserverDelegate(stateCallback, 3));

        LiveData authMessage = getViewModel().authMessage;
        FaceLockCallback messageCallback = new FaceLockCallback(this, 2);
        authMessage.observe(this, new ObserverDelegate(messageCallback, 3));

        isScreenActive = true;
        cameraEnabled = true;

        // A sub-auth setting of 0 (the default) installs the PIN fragment in centerView; any other
        // value installs the pattern fragment.
        Number authMode = (Number) new PreferenceStore(16).get(Integer.valueOf(0), "settings_selected_sub_auth");
        if (authMode.intValue() == 0) {
            androidx.fragment.app.FragmentManager fragManager = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = FragmentTransactions.begin(fragManager, fragManager);
            transaction.j(R.id.centerView, new PinUnlockFragment());
            transaction.d(false);
        } else {
            androidx.fragment.app.FragmentManager fragManager2 = getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction2 = FragmentTransactions.begin(fragManager2, fragManager2);
            transaction2.j(R.id.centerView, new PatternUnlockFragment());
            transaction2.d(false);
        }
        
        // With the camera shown, the background stays black and the icon tint is skipped; without
        // it, loadAppInfo tints frame3 from the app icon.
        if (displayCameraOn) {
            getBinding().frame3.setBackgroundColor(getColor(R.color.black));
            loadAppInfo(false);
        } else
            loadAppInfo(true);
        
        ImageView retryButton = getBinding().ivRetryButton;
        FaceLockCallback retryCallback = new FaceLockCallback(this, 0);
        LogTags.setOnClick(retryButton, retryCallback);
    }
}
