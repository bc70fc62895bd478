/*
 * A task that carries one image frame, its width, height and angle, together with the server it
 * belongs to.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

public class FrameDetectTask implements DetectorTask {
    public final SilentLivenessServer server;
    public final byte[] frameData;
    public final int frameWidth;
    public final int frameHeight;
    public final int frameAngle;

    public FrameDetectTask(SilentLivenessServer server, byte[] frameData, int frameWidth,
            int frameHeight, int frameAngle) {
        this.server = server;
        // Stores the caller's array reference itself, so later changes the caller makes to that
        // array are seen here.
        this.frameData = frameData;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameAngle = frameAngle;
    }

    @Override
    public native void a(STHandler handler);
}
