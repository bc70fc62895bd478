/*
 * A TimerListener that holds one SilentTaskWrapper; TimerListener declares no methods to
 * implement.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class TimerCallbackHolder implements TimerManager.TimerListener {
    public final SilentTaskWrapper wrapper;

    public TimerCallbackHolder(SilentTaskWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
