/*
 * A task that carries only its server reference, with no other payload; TimerCallbackHolder wraps
 * one.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class SilentTaskWrapper implements DetectorTask {
    public final SilentLivenessServer server;

    public SilentTaskWrapper(SilentLivenessServer server) {
        this.server = server;
    }

    @Override
    public native void a(STHandler handler);
}
