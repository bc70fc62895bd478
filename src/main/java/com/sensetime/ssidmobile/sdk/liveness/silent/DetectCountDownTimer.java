/*
 * An Android countdown timer that keeps a TimerListener for use by its onTick and onFinish
 * callbacks.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.os.CountDownTimer;

public class DetectCountDownTimer extends CountDownTimer {

    public final TimerManager.TimerListener listener;

    /**
     * Under CountDownTimer, onTick fires about every countDownInterval ms until millisInFuture ms
     * have passed, then onFinish fires; nothing happens until start() is called.
     */
    public DetectCountDownTimer(TimerManager timerManager, long millisInFuture, long countDownInterval, TimerManager.TimerListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override public native void onFinish();

    @Override public native void onTick(long millisUntilFinished);
}
