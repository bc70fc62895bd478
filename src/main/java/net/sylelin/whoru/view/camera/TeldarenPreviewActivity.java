/*
 * Runs a liveness capture screen and hands its outcome back to the caller. onCreate reads a
 * required CaptureResult and front-camera flag from the launching intent, and onResume starts
 * liveness initialization on the IO dispatcher. The LivenessListener callbacks then drive the
 * flow: face statuses become preview text while analysis runs, and a detection result either
 * starts feature extraction or maps straight to a failure code. finishWithResult writes that code
 * into the shared CaptureResult, returns it with result code 30001 and closes the screen.
 */
package net.sylelin.whoru.view.camera;

import app.ui.binding.CameraPreviewBinding2;

import app.vault.ui.VaultViewBindingFactory;

import app.teldaren.liveness.ExtractFeatureCoroutine;
import app.teldaren.liveness.InitLivenessCoroutine;
import app.teldaren.liveness.SetPreviewTextCoroutine;
import app.teldaren.liveness.SingleThreadExecutorSupplier;
import app.teldaren.liveness.StatusResolver;

import app.runtime.SynchronizedLazy;

import app.core.base.LogTags;

import app.handlers.AppPreferences;
import app.handlers.ViewActionHandler;

import app.liveness.LivenessListener;
import app.liveness.TeldaRenLiveness;

import app.coroutine.CoroutineLauncher;
import app.coroutine.DispatcherProvider;

import applock.CaptureResult;
import applock.CaptureResultCode;

import activity.CompatActivity;

import compat.IntentExtras;

import support.EnumNames;

import util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Q_2;

import com.google.android.gms.internal.measurement.c1_2;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.internal.n_2;
import kotlinx.coroutines.scheduling.d_2;

import net.sylelin.whoru.WhoRUApp;

public final class TeldarenPreviewActivity extends CompatActivity implements LivenessListener {
    public static final int defaultFlag = 0;
    public static final int STATIC_INIT = defaultFlag;
    public static final int DEFAULT_CODE = defaultFlag;
    public final int previewHeight = 640;
    public final int previewWidth = 480;
    /**
     * Gates onFaceStatus, which shows messages only while this is true; it is cleared as soon as a
     * detection result arrives or the screen finishes.
     */
    public boolean isAnalyzeRunning;
    /**
     * Request object from the launching intent; it receives the result code and is sent back as
     * the result extra.
     */
    public CaptureResult captureImgVo;
    public boolean useFrontCamera = true;
    public boolean isResumed;
    public final SynchronizedLazy binding = CommonUtils.lazyOf(new VaultViewBindingFactory(this, 1));
    public final SynchronizedLazy executor = CommonUtils.lazyOf(SingleThreadExecutorSupplier.INSTANCE);
    /**
     * Same lazy holder as executor, so both names share one single-thread executor.
     */
    public final SynchronizedLazy cameraExecutor = executor;

    @Override
    public final void onFaceLocation(Rect location) {
        if (c1_2.d)
            Log.d(LogTags.tag(this), "onLivenessFaceLocation: " + location);
    }
    @Override
    public final void onFaceStatus(int faceStatus) {
        if (c1_2.d)
            Log.d(LogTags.tag(this), "onLivenessFaceStatus: " + EnumNames.faceStatusName(faceStatus) + " isAnalyzeRunning:" + isAnalyzeRunning);
        if (!isAnalyzeRunning)
            return;
        
        // The raw status becomes a message resource id, which a coroutine on the activity's
        // lifecycle scope posts to the preview text.
        StatusResolver resolver = new StatusResolver(0, false);
        int messageResId = resolver.convertFaceStatus(faceStatus);
        LifecycleCoroutineScopeImpl scope = Q_2.e(this);
        d_2 dispatcher = DispatcherProvider.defaultDispatcher;
        CoroutineLauncher.launch(scope, n_2.a, 0, new SetPreviewTextCoroutine(this, messageResId, null), 2);
    }
    @Override
    public final void onDetectState(int gestureType, byte[] thumbnail, byte[] frame) {
        AppPreferences.logWithValue(gestureType, "onDetectState: ", LogTags.tag(this));
        isAnalyzeRunning = false;
        // Held in an ObjectRef so the extraction coroutine can overwrite the code; it starts as
        // FAIL_UNKNOWN.
        ObjectRef resultCodeRef = new ObjectRef();
        CaptureResultCode resultCode = CaptureResultCode.FAIL_UNKNOWN;
        resultCodeRef.element = resultCode;

        // Only gesture type 0 with a non-empty frame goes on to feature extraction on the IO
        // dispatcher, and this path makes no finish call here.
        if (gestureType == 0 && frame != null && !(frame.length == 0))
            CoroutineLauncher.launch(Q_2.e(this), DispatcherProvider.ioDispatcher, 0, new ExtractFeatureCoroutine(frame, resultCodeRef, this, null), 2);
        else {
            // Gesture type 1 gives FAIL_HACK, and 2 or 30 give FAIL_TIME_OUT. A null or empty
            // frame gives FAIL_NOT_FIND_FACE_IMAGE, and anything else keeps FAIL_UNKNOWN. For
            // example, type 0 with an empty frame lands on FAIL_NOT_FIND_FACE_IMAGE.
            if (gestureType == 1)
                resultCode = CaptureResultCode.FAIL_HACK;
            else if (gestureType == 2 || gestureType == 30)
                resultCode = CaptureResultCode.FAIL_TIME_OUT;
            else if (frame == null || frame.length == 0)
                resultCode = CaptureResultCode.FAIL_NOT_FIND_FACE_IMAGE;
            
            resultCodeRef.element = resultCode;
            finishWithResult((CaptureResultCode) resultCodeRef.element);
        }
    }
    public final void finishWithResult(CaptureResultCode resultCode) {
        isAnalyzeRunning = false;
        if (c1_2.d)
            Log.d(LogTags.tag(this), "finishActivity Result:" + resultCode);

        CaptureResult result = captureImgVo;
        // Needs captureImgVo, which onCreate sets; the code goes into that same object before it
        // is put in the intent.
        result.resultCode = resultCode;

        Intent intent = new Intent();
        CaptureResult resultVo = captureImgVo;

        intent.putExtra("captureImgVo", resultVo);
        setResult(30001, intent);

        // The app-wide userPresentPending flag is raised only on SUCCESS and is never lowered
        // here, so a failed capture leaves it unchanged.
        if (!WhoRUApp.userPresentPending) {
            CaptureResult checkResult = captureImgVo;

            if (checkResult.resultCode == CaptureResultCode.SUCCESS)
                WhoRUApp.userPresentPending = true;

        }
        finish();
    }
    public final CameraPreviewBinding2 getBinding() {
        return (CameraPreviewBinding2) binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(LogTags.tag(this), "onCreate");
        LogTags.applyWindowStyle(this);

        // Pad the top view by the status bar height
        View panel0 = getBinding().panel0;
        if (panel0 != null) {
            // The platform status_bar_height dimension is looked up by name; an id of 0 means it
            // was not found, and the padding is then 0.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
            panel0.setPadding(0, statusBarHeight, 0, 0);
        }

        TeldaRenLiveness.instance.release();
        setContentView(getBinding().root);

        Intent intent = getIntent();

        CaptureResult captureResult;
        // From API 33 the extra is read through a typed helper. Older versions use the untyped
        // getter and turn a value of the wrong type into null.
        if (Build.VERSION.SDK_INT >= 33)
            captureResult = (CaptureResult) IntentExtras.getCaptureImgVo(intent);
        else {
            Serializable extra = intent.getSerializableExtra("captureImgVo");
            if (!(extra instanceof CaptureResult))
                extra = null;

            captureResult = (CaptureResult) extra;
        }
        // Both extras are required: a missing or wrongly typed value fails here with a
        // NullPointerException.
        Intrinsics.checkNotNull(captureResult);
        captureImgVo = captureResult;

        Intent cameraIntent = getIntent();

        Boolean frontCameraFlag;
        if (Build.VERSION.SDK_INT >= 33)
            frontCameraFlag = (Boolean) IntentExtras.getCameraModeFront(cameraIntent);
        else {
            Serializable extra = cameraIntent.getSerializableExtra("IS_CAMERA_MODE_FRONT");
            if (!(extra instanceof Boolean))
                extra = null;

            frontCameraFlag = (Boolean) extra;
        }
        Intrinsics.checkNotNull(frontCameraFlag);
        useFrontCamera = frontCameraFlag;
    }
    @Override
    public final void onDestroy() {
        // Reading the lazy value creates the executor if it was never used, then shuts it down.
        // The shared liveness engine is stopped before it is released.
        super.onDestroy();
        ((ExecutorService) executor.getValue()).shutdown();
        TeldaRenLiveness liveness = TeldaRenLiveness.instance;
        liveness.stop();
        liveness.release();
    }
    @Override
    public final void onPause() {
        super.onPause();
        Log.e(LogTags.tag(this), "onPause");
        isResumed = false;
    }
    @Override
    public final void onResume() {
        super.onResume();
        Log.e(LogTags.tag(this), "onResume");
        isResumed = true;

        // Liveness initialization is launched again on every resume, on the IO dispatcher within
        // the lifecycle scope.
        CoroutineLauncher.launch(Q_2.e(this), DispatcherProvider.ioDispatcher, 0, new InitLivenessCoroutine(this, null), 2);
        Log.d(LogTags.tag(this), "pressed x button");

        AppCompatImageButton button = getBinding().btnBack;
        LogTags.setOnClick(button, new ViewActionHandler(this, 5));
    }
}
