// Stand-in for the SenseTime SSID SDK's STSilentLivenessDetector (the SDK and its native libraries can't be had).
// It starts the SDK's own SilentLivenessServer, whose first step is the native licence check Launcher.soxun. That
// check stays in force: without the SDK's native library it can't run, and the stand-in turns that into the SDK's
// refusal (STException), so the app's own failure path runs. No key is made and nothing here passes the check.
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.SilentConfig;

public class STSilentLivenessDetector {
    /** Licence check failed or could not run. */
    public static final int ERROR_LICENSE = 1;

    private final SilentLivenessServer server = new SilentLivenessServer();

    public STSilentLivenessDetector(Context context, SilentConfig config, OnSilentLivenessListener listener)
            throws STException {
        try {
            server.start2(context, config, listener);
        } catch (UnsatisfiedLinkError e) {
            throw new STException("License check unavailable: " + e.getMessage(), ERROR_LICENSE);
        }
    }

    public static void enableLog(boolean enabled, OnLogsCallback callback) {
        Launcher.logsCallback = callback;
    }

    public void setOrientation(int orientation) {
        server.dispatch(2, new IntDetectTask(server, orientation));
    }

    public void setTargetRect(Rect rect) {
        server.dispatch(3, new RectDetectTask(server, rect));
    }

    public void input(byte[] data, int pixelFormat, int width, int height) {
        server.dispatch(4, new FrameDetectTask(server, data, width, height, pixelFormat));
    }

    public void start() {
        server.dispatch(1, new SilentTaskWrapper(server));
    }

    public void reStart() {
        server.dispatch(5, new SilentTaskWrapper(server));
    }

    public void stop() {
        server.dispatch(7, new SilentTaskWrapper(server));
    }

    public void release() {
        if (server.thread != null) {
            server.thread.quitSafely();
            server.thread = null;
        }
    }
}
