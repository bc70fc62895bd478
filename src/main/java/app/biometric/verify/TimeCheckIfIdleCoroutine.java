/*
 * Records and launches an intruder capture only when the AuthViewModel's intruderTime equals its
 * hasPendingIntruder. Otherwise it does nothing. invoke creates a copy bound to the completion,
 * with the scope in L$0, and runs the body once. When the values match, the body formats the
 * current local time and updates the intruder log with two false flags. It then calls
 * launchIntruderCapture with FALSE, FALSE, the user name and that timestamp.
 */
package app.biometric.verify;

import app.coroutines.Continuation;
import app.functions.Function2;
import app.internal.Intrinsics;
import app.launcher.CoroutineScope;
import app.runtime.Unit;
import coroutine.LambdaImpl;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TimeCheckIfIdleCoroutine extends LambdaImpl implements Function2 {
    /**
     * Set by create to the scope passed in; read at the start of the body.
     */
    public Object L$0;
    public final AuthViewModel this$0;

    public TimeCheckIfIdleCoroutine(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Only the view model is carried over; the comparison uses its fields as they are when the
        // body runs, not when the coroutine was made.
        TimeCheckIfIdleCoroutine coroutine = new TimeCheckIfIdleCoroutine(this.this$0, completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        TimeCheckIfIdleCoroutine coroutine = (TimeCheckIfIdleCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The test is exact equality. If intruderTime is greater than or less than
        // hasPendingIntruder, the coroutine returns Unit with no log entry and no capture.
        if (this.this$0.intruderTime == this.this$0.hasPendingIntruder) {
            Calendar clzCal = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(clzCal, "getInstance()");
            long nowMillis = clzCal.getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            calendar.setTimeInMillis(nowMillis);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            String formatDate = sdf.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(formatDate, "sdf.format(cal.time)");
            // Here the timestamp is formatted before the log update, so the log entry follows the
            // string's time.
            this.this$0.updateIntruderLog(System.currentTimeMillis(), false, false);
            AuthViewModel.launchIntruderCapture(this.this$0, Boolean.FALSE, Boolean.FALSE, this.this$0.userName, formatDate);
        }
        return Unit.INSTANCE;
    }
}
