/*
 * Stores a captured face crop on the AuthViewModel and then records and launches an intruder
 * capture as a coroutine body. invoke creates a fresh copy with the scope in L$0 and runs it once.
 * The body formats the current local time first. If $faceData holds a non-empty cropImage, it
 * writes that image into capturedFrame as template data and resets the other frame fields. It then
 * updates the intruder log and calls launchIntruderCapture with the user name and the timestamp.
 */
package app.biometric.verify;

import applock.CaptureResult;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.launcher.CoroutineScope;
import app.runtime.Unit;
import coroutine.LambdaImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SaveFaceDataCoroutine extends LambdaImpl implements Function2 {
    /**
     * Receives the scope in create; the body reads it back.
     */
    public Object L$0;
    public final CaptureResult $faceData;
    public final AuthViewModel this$0;

    public SaveFaceDataCoroutine(CaptureResult captureResult, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$faceData = captureResult;
        this.this$0 = authViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        SaveFaceDataCoroutine coroutine = new SaveFaceDataCoroutine(this.$faceData, this.this$0, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        SaveFaceDataCoroutine coroutine = (SaveFaceDataCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Calendar clzCal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(clzCal, "getInstance()");
        long nowMillis = clzCal.getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        calendar.setTimeInMillis(nowMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        // The timestamp is taken before the frame update and the log call, so it may be slightly
        // earlier than the millisecond value logged below.
        String formatDate = sdf.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(formatDate, "sdf.format(cal.time)");
        byte[] bArr = this.$faceData.cropImage;
        AuthViewModel authViewModel = this.this$0;
        // A null or empty cropImage leaves capturedFrame exactly as it was.
        if (!(bArr == null || bArr.length == 0)) {
            FaceFeatureState faceFeatureState = authViewModel.capturedFrame;
            // The array reference itself is stored, so capturedFrame and $faceData share one byte
            // array afterwards.
            faceFeatureState.templateData = bArr;
            // imageData is cleared and the size set to 0 by 0, so only templateData describes the
            // frame after this step.
            faceFeatureState.imageData = null;
            faceFeatureState.width = 0;
            faceFeatureState.height = 0;
        }
        // Both flags are false; unlike CheckTimeCoroutine, no allow-entry value is involved in
        // this path.
        authViewModel.updateIntruderLog(System.currentTimeMillis(), false, false);
        // The second argument is null, whereas ResetLogCoroutine and TimeCheckIfIdleCoroutine pass
        // Boolean.FALSE in that position.
        AuthViewModel.launchIntruderCapture(authViewModel, Boolean.FALSE, null, authViewModel.userName, formatDate);
        return Unit.INSTANCE;
    }
}
