/*
 * A task that pairs its server with one int; notifyResult uses it to send a result code under
 * message code 6.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class IntDetectTask implements DetectorTask {
    public final SilentLivenessServer server;
    public final int value;

    public IntDetectTask(SilentLivenessServer server, int value) {
        this.server = server;
        this.value = value;
    }

    @Override
    public native void a(STHandler handler);
}
