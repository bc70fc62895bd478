package app.liveness;

import android.content.Context;

/**
 * The liveness engine's calls; TeldaRenLiveness is the one engine.
 */
public interface LivenessEngine {
    LivenessEngine instance = TeldaRenLiveness.instance;
    LivenessEngine INSTANCE = TeldaRenLiveness.instance;
    String logTag = TeldaRenLiveness.logTag;

    boolean prepare(Context context, String serverLicFilePathStr, float detectedRate, long minTime, LivenessCallback livenessCb);

    void start(int orientation);

    void stop();

    void restart();

    void release();

    void stopDetection();
}
