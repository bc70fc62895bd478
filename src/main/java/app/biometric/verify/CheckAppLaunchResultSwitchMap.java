/*
 * Lookup table from ScreenUpdateFailure ordinal to switch case, sized by the enum. Only ordinal 1
 * maps to case 1; ordinal 0 stays 0.
 */
package app.biometric.verify;

public abstract class CheckAppLaunchResultSwitchMap {
    public static final int[] $SwitchMap$app$biometric$verify$ScreenUpdateFailure;
    public static final int[] mapping;

    static {
        // switch case 1 is the ordinal of SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_HACK
        int[] map = new int[ScreenUpdateFailure.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$biometric$verify$ScreenUpdateFailure = map;
        // Both fields share one array, so a write through either is seen through the other.
        mapping = map;
    }
}
