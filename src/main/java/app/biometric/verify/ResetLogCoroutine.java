/*
 * Either starts a separate job or logs an intruder capture for an AuthViewModel, decided by
 * $force. When $force is true, it launches AuthSuccessLogJob on the io dispatcher in a scope
 * obtained through Q_2 for the view model. Otherwise it formats the current local time and calls
 * launchIntruderCapture with two false flags, the user name and that timestamp. invoke builds a
 * fresh instance bound to the completion and runs the body once.
 */
package app.biometric.verify;

import androidx.lifecycle.Q_2;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.launcher.CoroutineLauncher;
import app.launcher.CoroutineScope;
import app.launcher.DispatcherProvider;
import app.runtime.Unit;
import coroutine.LambdaImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ResetLogCoroutine extends LambdaImpl implements Function2 {
    /**
     * True selects the background job; false selects the immediate capture call.
     */
    public final boolean $force;
    public final AuthViewModel this$0;

    public ResetLogCoroutine(boolean z, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$force = z;
        this.this$0 = authViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only $force and the view model are copied; no scope is stored on this coroutine.
        return new ResetLogCoroutine(this.$force, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        ResetLogCoroutine coroutine = (ResetLogCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        if (this.$force) {
            // The job is launched, not awaited, so this body returns Unit before AuthSuccessLogJob
            // finishes. Its null argument is passed as the job's continuation.
            CoroutineLauncher.launch(Q_2.g(this.this$0), DispatcherProvider.io, 0, new AuthSuccessLogJob(this.this$0, null), 2);
        } else {
            Calendar clzCal = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(clzCal, "getInstance()");
            long nowMillis = clzCal.getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // Both Calendar objects end up on the same instant, which is the current time captured
            // just above.
            calendar.setTimeInMillis(nowMillis);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            String formatDate = sdf.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(formatDate, "sdf.format(cal.time)");
            // Both Boolean arguments are FALSE here. CheckTimeCoroutine passes $allowEntry in the
            // second position instead.
            AuthViewModel.launchIntruderCapture(this.this$0, Boolean.FALSE, Boolean.FALSE, this.this$0.userName, formatDate);
        }
        return Unit.INSTANCE;
    }
}
