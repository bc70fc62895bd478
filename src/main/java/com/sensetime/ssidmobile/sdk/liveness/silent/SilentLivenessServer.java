/*
 * Owns a SilentDetector and a background HandlerThread, and hands the detector tasks through
 * TaskServer.dispatch. start2 must run first. It registers a logger while Launcher.initCount is 0,
 * passes the license to Launcher.soxun, and builds the detector from the config. It then sets
 * itself as the detector's listener and starts the thread. notifyResult does nothing until both
 * the detector and the thread exist.
 */
package com.sensetime.ssidmobile.sdk.liveness.silent;

import android.content.Context;
import android.os.HandlerThread;

import com.sensetime.ssidmobile.sdk.liveness.silent.model.ResultCode;
import com.sensetime.ssidmobile.sdk.liveness.silent.model.config.SilentConfig;

public class SilentLivenessServer extends TaskServer<SilentDetector>
        implements SilentDetector.SilentPhaseStatusListener {

    public SilentDetector detector;
    public OnSilentLivenessListener connection;
    public boolean multipleDetect;
    /**
     * Starts at 10 * 1000 = 10000.
     */
    public long timeoutMillis = 10 * 1000;
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads; it starts at -1
     * before any phase is set.
     */
    public volatile int currentPhase = -1;
    public SilentLivenessServer() {
        super("SilentTaskServer");
    }
public final void notifyResult(@ResultCode int resultCode){
        // Before start2 there is no detector, so the result is dropped rather than queued.
        if(detector==null){
            return ;
        }
        dispatch(6, new IntDetectTask(this, resultCode));
}
    public void start2(Context context, SilentConfig config,
                      OnSilentLivenessListener connection) throws STException {
        final String licenseContent = config.getLicenseContent();
        if (Launcher.initCount == 0) {
            // The logger is registered only on the first start2; if registration fails, including
            // a missing native library, the error is printed and startup continues.
            try {
                Launcher.lgcal(new Launcher.CallLogger());
            } catch (UnsatisfiedLinkError | STException error) {
                error.printStackTrace();
            }
        }
        Launcher.initCount++;
        Launcher.soxun(context,licenseContent);
        this.multipleDetect = config.isMultipleDetectEnable();

            this.detector = new SilentDetector(config.getModelsConfig(),
                    config.getThresholdConfig(), 0);
        this.detector.setSilentPhaseStatusListener(this);
        this.connection = connection;

        SilentDetector target = this.detector;
        // Calling start2 a second time on a started server throws IllegalStateException here.
        if (thread != null) {
            throw new IllegalStateException("Service is started.");
        }
        thread = new HandlerThread(threadName);
        thread.start();
        // The handler runs on the new thread's looper and holds the detector only weakly.
        handler = new WeakHandler<>(thread.getLooper(), target);
    }

}
