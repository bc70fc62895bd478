/*
 * A task that pairs the server with one android.graphics.Rect.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.graphics.Rect;

public class RectDetectTask implements DetectorTask {
    public final SilentLivenessServer server;
    public final Rect rect;

    public RectDetectTask(SilentLivenessServer server, Rect rect) {
        this.server = server;
        // Keeps the Rect reference as given, so later changes to that Rect are seen here.
        this.rect = rect;
    }

    @Override
    public native void a(STHandler handler);
}
