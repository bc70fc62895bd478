package verify;

import app.biometric.verify.LivenessInitCoroutine2;

import net.sylelin.whoru.view.checkAppLaunch.CheckAppLaunchNewActivity;

/**
 * LivenessInitCoroutine2 under the name the combined lock screen uses.
 */
public final class LivenessInitCoroutine extends LivenessInitCoroutine2 {
    public LivenessInitCoroutine(CheckAppLaunchNewActivity activity, app.continuation.Continuation completion) {
        super(activity, completion);
    }
}
