/*
 * Shows a working calculator face that doubles as an unlock screen and runs a liveness camera in
 * the background. All twenty keypad buttons share one `ClickHandler`. Digits and operators reach
 * `addDigit` or `appendButtonText`, which append to the two text views and grow `enteredSequence`.
 * `checkUnlockCredentials` compares what was typed against the stored PIN or the pattern-derived
 * digits, and on a match it launches the intruder check task. The liveness engine is started from
 * `onCreate` and reports through the `LivenessCallback` methods. `isActive` is set in `onResume`
 * and cleared in `onPause`; it decides whether a detection result is processed or dropped.
 * `onPause` also stops the camera and finishes the activity.
 */
package net.sylelin.whoru;

import android.view.View;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Log;
import android.widget.Button;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.material.button.MaterialButton;

import applock.CaptureResult;
import app.biometric.verify.AuthViewModel;
import app.core.activity.BaseActivity;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import app.handlers.AppPreferences;
import app.handlers.ClickHandler;
import app.handlers.FaceImageProcessor;
import app.handlers.FakeCalculatorTask;
import app.handlers.IntruderCheckTaskKt;
import app.handlers.LivenessInitAction;
import app.handlers.ObserverDelegate;
import app.handlers.StartupTask;
import app.handlers.ViewActionHandler;
import app.liveness.LivenessCallback;
import app.liveness.TeldaRenLiveness;
import app.log.LogTags;
import app.prefs.PreferenceStore;
import app.runtime.SynchronizedLazy;
import app.ui.binding.CameraControlsBinding;
import app.util.LazyKt;
import app.util.StatusUtil;

import kotlin.jvm.internal.Intrinsics;

import net.sylelin.whoru.service.keep_check.WhoRUForegroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class FakeCalculatorActivity extends BaseActivity implements LivenessCallback {
    public static final int DEFAULT_CODE = 0;

    /**
     * True between `onResume` and `onPause`. `onDetectState` processes a result only while this is
     * set.
     */
    public boolean isActive;

    /**
     * Only cleared in `onDetectState` and read for logging in `onLivenessFaceStatus`.
     */
    public boolean isAnalyzeRunning;

    public final String logTag = "WRULog ";

    public final SynchronizedLazy bindingLazy;

    /**
     * Snapshot of `detailText` taken by `checkUnlockCredentials` and compared against the stored
     * PIN.
     */
    public String currentInput;

    /**
     * Accumulated key input, grown through `AppPreferences.join` on each key press. It is compared
     * against the pattern-derived digit string.
     */
    public String enteredSequence;

    public final SynchronizedLazy viewModelLazy;

    /**
     * Reading this lazy inside `stopCamera` creates the executor if it does not exist yet, and
     * then shuts it down at once.
     */
    public final SynchronizedLazy cameraExecutorLazy;

    public final CancellationSignal cancellationSignal;

    public FakeCalculatorActivity() {
        super(36);

        this.bindingLazy = LazyKt.lazy(new FakeCalculatorTask(this, 1));
        this.currentInput = "";
        this.enteredSequence = "";

        this.viewModelLazy = LazyKt.lazy(new FakeCalculatorTask(this, 0));
        this.cameraExecutorLazy = LazyKt.lazy(StartupTask.EXECUTOR);
        this.cancellationSignal = new CancellationSignal();
    }

    @Override
    public final void onInsetsChanged(Rect rect) {
    }

    @Override
    public final void onLivenessFaceStatus(int faceStatus) {
        StatusUtil.checkValid(faceStatus, "faceStatus");
        if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "onLivenessFaceStatus: " + StatusUtil.describe(faceStatus) + " isAnalyzeRunning:" + this.isAnalyzeRunning);
        }
    }

    @Override
    public final void onDetectState(int detectState, byte[] fullImg, byte[] cropImage) {
        stopCamera();
        if (this.isActive) {
            CaptureResult captureResult = new CaptureResult();
            if (c1_2.d) {
                Log.d(LogTags.tagFor(this), "onDetectState: " + detectState + " jpgCropImg:" + String.valueOf(cropImage != null ? (Object) Integer.valueOf(cropImage.length) : "Null"));
            }
            this.isAnalyzeRunning = false;
            // Runs on the lifecycle scope with the main dispatcher, so the coroutine is cancelled
            // if the activity is destroyed. `FaceImageProcessor` gets the crop image, which may be
            // null, a fresh `CaptureResult`, the state and this activity.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherProvider.main, 0, new FaceImageProcessor(cropImage, captureResult, detectState, this, null), 2);
            // The preview is hidden once a result arrives.
            getBinding().previewView.setVisibility(View.GONE);
        } else if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "onDetectState but state is not match. skip result.");
        }
    }

    /**
     * The text views show `currentVal` while the sequence records `digit`, so the visible text and
     * `enteredSequence` can differ.
     */
    public final void addDigit(String currentVal, String digit) {
        String tempStr = AppPreferences.join(this.enteredSequence, digit);
        Log.d(this.logTag, "[FakeCalcul] buttonAddNumber");
        getBinding().titleText.append(currentVal);
        getBinding().detailText.append(currentVal);
        this.enteredSequence = tempStr;
    }

    /**
     * The multiply sign is shown as "×" in the title but written as "*" in `detailText`; the
     * sequence keeps the raw button text. For example, pressing "×" after "7" gives title "7×",
     * detail "7*" and a sequence of "7" joined with "×".
     */
    public final void appendButtonText(String currentVal) {
        Log.d(this.logTag, "[FakeCalcul] buttonAddNumber");
        String tempStr = AppPreferences.join(this.enteredSequence, currentVal);
        if (currentVal.equals("×")) {
            getBinding().titleText.append(currentVal);
            getBinding().detailText.append("*");
        } else {
            getBinding().titleText.append(currentVal);
            getBinding().detailText.append(currentVal);
        }
        this.enteredSequence = tempStr;
    }

    public final CameraControlsBinding getBinding() {
        return (CameraControlsBinding) this.bindingLazy.getValue();
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Reads the selected sub-auth mode, defaulting to 0. Mode 0 loads the stored PIN; any other
     * mode builds `patternText`. A credential only counts if it is non-empty, so an empty PIN or
     * pattern never unlocks.
     */
    public final void checkUnlockCredentials() {
        this.currentInput = getBinding().detailText.getText().toString();
        int patternMode = ((Number) new PreferenceStore(16).get(0, "settings_selected_sub_auth")).intValue();
        String pin = "";
        String patternText = "";
        if (patternMode == 0) {
            pin = (String) AppPreferences.getString("app_state_sub_auth_pin", "");
        } else {
            Ah patternLock = new Ah(9);
            Iterable contents = patternLock.D();
            // Each pattern point plus one (the calculator digit of that dot), joined with no
            // separator.
            ArrayList mutableContents = new ArrayList<>();
            Iterator iterator = contents.iterator();
            while (iterator.hasNext()) {
                int value = ((Number) iterator.next()).intValue();
                mutableContents.add(Integer.valueOf(value + 1));
            }
            // For example, stored points 0, 4 and 8 become 1, 5 and 9, so `patternText` is "159".
            // That string is then compared with `enteredSequence`.
            patternText = android.text.TextUtils.join("", mutableContents);
        }

        if (c1_2.d) {
            Log.d(this.logTag, "[FakeCalcul] Pin:" + pin + ", Patten:" + patternText);
        }
        // Either check succeeding is enough. The PIN is matched against the visible `detailText`,
        // while the pattern is matched against `enteredSequence`.
        if ((pin.length() > 0 && pin.equals(this.currentInput)) || (patternText.length() > 0 && patternText.equals(this.enteredSequence))) {
            // The task is launched on a scope newly created on the main dispatcher, not the
            // activity's lifecycle scope used elsewhere in this class.
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.main), null, 0, (kotlin.jvm.functions.Function2) (scope, completion) -> IntruderCheckTaskKt.IntruderCheckTask(this, (kotlin.coroutines.Continuation) completion), 3);
        }
    }

    /**
     * Shuts the analysis executor down before unbinding all camera use cases. `get()` blocks until
     * the camera provider future completes. Any exception, including one from that future, is
     * logged and not rethrown, so callers in lifecycle methods keep running.
     */
    public final void stopCamera() {
        try {
            ExecutorService cameraExecutor = (ExecutorService) this.cameraExecutorLazy.getValue();
            if (cameraExecutor != null) {
                cameraExecutor.shutdownNow();
            }
            ((ProcessCameraProvider) ProcessCameraProvider.getInstance(this).get()).unbindAll();
        } catch (Exception e) {
            Log.e(LogTags.tagFor(this), "Exception try stop camera", e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MaterialButton buttonCe = getBinding().buttonCe;
        Intrinsics.checkNotNullExpressionValue(buttonCe, "binding.buttonCe");
        MaterialButton buttonC = getBinding().buttonC;
        Intrinsics.checkNotNullExpressionValue(buttonC, "binding.buttonC");
        MaterialButton buttonBackSpace = getBinding().Backspace;
        Intrinsics.checkNotNullExpressionValue(buttonBackSpace, "binding.Backspace");
        MaterialButton buttonDivision = getBinding().buttonDivision;
        Intrinsics.checkNotNullExpressionValue(buttonDivision, "binding.buttonDivision");
        MaterialButton button7 = getBinding().button7;
        Intrinsics.checkNotNullExpressionValue(button7, "binding.button7");
        MaterialButton button8 = getBinding().button8;
        Intrinsics.checkNotNullExpressionValue(button8, "binding.button8");
        MaterialButton button9 = getBinding().button9;
        Intrinsics.checkNotNullExpressionValue(button9, "binding.button9");
        MaterialButton buttonMultiplication = getBinding().buttonMultiplication;
        Intrinsics.checkNotNullExpressionValue(buttonMultiplication, "binding.buttonMultiplication");
        MaterialButton button4 = getBinding().button4;
        Intrinsics.checkNotNullExpressionValue(button4, "binding.button4");
        MaterialButton button5 = getBinding().button5;
        Intrinsics.checkNotNullExpressionValue(button5, "binding.button5");
        MaterialButton button6 = getBinding().button6;
        Intrinsics.checkNotNullExpressionValue(button6, "binding.button6");
        MaterialButton buttonSubtraction = getBinding().buttonSubtraction;
        Intrinsics.checkNotNullExpressionValue(buttonSubtraction, "binding.buttonSubtraction");
        MaterialButton button1 = getBinding().button1;
        Intrinsics.checkNotNullExpressionValue(button1, "binding.button1");
        MaterialButton button2 = getBinding().button2;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.button2");
        MaterialButton button3 = getBinding().button3;
        Intrinsics.checkNotNullExpressionValue(button3, "binding.button3");
        MaterialButton buttonAddition = getBinding().buttonAddition;
        Intrinsics.checkNotNullExpressionValue(buttonAddition, "binding.buttonAddition");
        MaterialButton btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        MaterialButton button01 = getBinding().button0;
        Intrinsics.checkNotNullExpressionValue(button01, "binding.button0");
        MaterialButton buttonComma = getBinding().buttonComma;
        Intrinsics.checkNotNullExpressionValue(buttonComma, "binding.buttonComma");
        MaterialButton buttonEqual = getBinding().buttonEqual;
        Intrinsics.checkNotNullExpressionValue(buttonEqual, "binding.buttonEqual");
        // Every keypad, operator and control button gets the same `ClickHandler` kind, code 2.
        for (Button viewButton : java.util.Arrays.<Button>asList(buttonCe, buttonC, buttonBackSpace, buttonDivision, button7, button8, button9, buttonMultiplication, button4, button5, button6, buttonSubtraction, button1, button2, button3, buttonAddition, btnNext, button01, buttonComma, buttonEqual)) {
            viewButton.setOnClickListener(new ClickHandler(this, 2));
        }
        String str = TeldaRenLiveness.logTag;
        // Starts liveness initialisation on the lifecycle scope, so it is cancelled along with the
        // activity.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherProvider.main, 0, new LivenessInitAction(this, null), 2);

        getViewModel().userName = "net.sylelin.whoru";
        // Records an intruder-log entry stamped with the current wall-clock time, with both flags
        // false.
        getViewModel().updateIntruderLog(System.currentTimeMillis(), false, false);

        // The preview is hidden but still takes its layout space.
        getBinding().previewView.setVisibility(View.INVISIBLE);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "  onDestroy::");
        }
        TeldaRenLiveness.instance.release();
        // Frees the liveness engine and sets the foreground service state to 6.
        WhoRUForegroundService.serviceState.setState(6);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // `isActive` is cleared before the camera and liveness engine stop, so a late
        // `onDetectState` is discarded. `finish()` below means leaving this screen ends it.
        this.isActive = false;
        stopCamera();
        String unused = TeldaRenLiveness.logTag;
        TeldaRenLiveness.instance.stop();
        finish();
        if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "  onPause");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (c1_2.d) {
            Log.d(LogTags.tagFor(this), "  onResume");
        }
        Log.d(LogTags.tagFor(this), "observeVmArgs()::");
        LiveData authStateData = getViewModel().authState;
        ViewActionHandler observerDelegate = new ViewActionHandler(this, DEFAULT_CODE);
        // Observes auth state with this activity as lifecycle owner, so updates arrive only while
        // it is at least started.
        authStateData.observe(this, new ObserverDelegate(observerDelegate, DEFAULT_CODE));

        this.isActive = true;

        // The list holds a single `PackageInfo` looked up from the view model's name, and only its
        // first element is read. Its icon is loaded and checked for null but not stored. Its label
        // becomes the view model's `deviceName`.
        ArrayList allApps = new ArrayList();
        PackageManager packageManager = getApplicationContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "applicationContext.packageManager");
        allApps.add(LogTags.getPackageInfo(packageManager, getViewModel().getNameOrEmpty()));
        Iterator iterator = allApps.iterator();
        if (iterator.hasNext()) {
            PackageInfo packageApp = (PackageInfo) iterator.next();
            Intrinsics.checkNotNullExpressionValue(packageApp.applicationInfo.loadIcon(getPackageManager()), "info.applicationInfo.loadIcon(packageManager)");
            getViewModel().deviceName = packageApp.applicationInfo.loadLabel(getPackageManager()).toString();
        }
    }
}
