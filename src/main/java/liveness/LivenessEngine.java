package liveness;

import app.liveness.TeldaRenLiveness;

/**
 * The liveness engine under the name the combined lock screen and the background service use.
 */
public interface LivenessEngine extends app.liveness.LivenessEngine {
    LivenessEngine instance = TeldaRenLiveness.instance;
    String logTag = TeldaRenLiveness.logTag;
}
