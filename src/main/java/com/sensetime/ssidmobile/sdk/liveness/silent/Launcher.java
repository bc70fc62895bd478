/*
 * Static entry points: lgcal registers a CallLogger, soxun takes a Context and a license string,
 * and initCount is a shared counter that SilentLivenessServer.start2 uses.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.content.Context;

public final class Launcher {

    public static class CallLogger {
        public native void call(int level, String message);
    }
    /**
     * Raised by one on each start2 call; start2 registers a CallLogger through lgcal only while
     * this is still 0.
     */
    public static int initCount=0;
    public static OnLogsCallback logsCallback;

    public static native void lgcal(CallLogger logger) throws STException;

    public static native String soxun(Context context, String license) throws STException;

    public static native void xvgeu(boolean enabled);

    public static native void bbslu();
}
