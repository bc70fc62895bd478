package app.biometric.verify;

/**
 * The face lock screen's switch map over ScreenUpdateFailure ordinals (1 = HACK).
 */
public final class FaceStateSwitchMap {
    public static final int[] mapping = ScreenUpdateResultSwitchMap.$SwitchMap$app$biometric$verify$ScreenUpdateFailure;
}
