/*
 * Records an authentication attempt on the AuthViewModel and then launches an intruder capture as
 * a coroutine body. invoke makes a fresh instance bound to the completion, with the scope in L$0,
 * and runs it once. The body first logs the current time with $allowEntry. It then compares the
 * view model's intruderTime against hasPendingIntruder to choose between a bare capture and one
 * that carries the user name and a formatted timestamp. $checkTime is carried into copies but not
 * read by the body.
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

public final class CheckTimeCoroutine extends LambdaImpl implements Function2 {
    /**
     * Holds the scope passed to create, so invokeSuspend can read it back.
     */
    public Object L$0;
    public final boolean $checkTime;
    public final boolean $allowEntry;
    public final AuthViewModel this$0;

    /**
     * The arguments map in order: z to $checkTime, z2 to $allowEntry and the view model last.
     */
    public CheckTimeCoroutine(boolean z, boolean z2, AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$checkTime = z;
        this.$allowEntry = z2;
        this.this$0 = authViewModel;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        CheckTimeCoroutine coroutine = new CheckTimeCoroutine(this.$checkTime, this.$allowEntry, this.this$0, completion);
        // Stores the scope on the copy; the original instance's L$0 is left untouched.
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        CheckTimeCoroutine coroutine = (CheckTimeCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        com.bumptech.glide.c_2.x($result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        long currentTimeMillis = System.currentTimeMillis();
        // The log is updated before the comparison below. Both launch paths therefore run after
        // this entry has been written.
        this.this$0.updateIntruderLog(currentTimeMillis, false, this.$allowEntry);
        // The check is strictly greater-than. When intruderTime equals hasPendingIntruder, the
        // else branch is taken, with its timestamped arguments.
        if (this.this$0.intruderTime > this.this$0.hasPendingIntruder) {
            // The first, fourth and fifth arguments are all null here, so no user name or
            // timestamp is passed. Only $allowEntry is forwarded.
            AuthViewModel.launchIntruderCapture(this.this$0, null, this.$allowEntry, null, null);
        } else {
            Calendar clzCal = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(clzCal, "getInstance()");
            long nowMillis = clzCal.getTimeInMillis();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // The second Calendar is set to the first's millisecond value, so both hold the same
            // current instant. The formatted string is the local time at this point.
            calendar.setTimeInMillis(nowMillis);
            // The pattern gives a four-digit year, two-digit month and day separated by dots, then
            // 24-hour time to the second. It uses the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            String formatDate = sdf.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(formatDate, "sdf.format(cal.time)");
            // This path passes Boolean.FALSE explicitly, where the other branch passed null,
            // together with the user name and the timestamp string.
            AuthViewModel.launchIntruderCapture(this.this$0, Boolean.FALSE, this.$allowEntry, this.this$0.userName, formatDate);
        }
        return Unit.INSTANCE;
    }
}
