/*
 * The same ordinal-to-case table as CheckAppLaunchResultSwitchMap, but with a single field:
 * ordinal 1 gives case 1, and ordinal 0 gives 0.
 */
package app.biometric.verify;

public abstract class ScreenUpdateResultSwitchMap {
    public static final int[] $SwitchMap$app$biometric$verify$ScreenUpdateFailure;

    static {
        // switch case 1 is the ordinal of SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_HACK
        int[] map = new int[ScreenUpdateFailure.values().length];
        // The array is sized from values(), so index 1 stays in range while the enum keeps at
        // least two constants.
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$biometric$verify$ScreenUpdateFailure = map;
    }
}
