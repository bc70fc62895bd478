/*
 * Shared timer holder: InstanceHolder creates the single TimerManager when it is first accessed,
 * and timer holds the current CountDownTimer.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.os.CountDownTimer;

public class TimerManager {
    public CountDownTimer timer;
    public static class InstanceHolder {
        public static TimerManager INSTANCE = new TimerManager();
    }
public interface TimerListener{

}
    public native void a();
}
