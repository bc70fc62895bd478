/*
 * Two screen-update failure kinds. Their ordinals, 0 for timeout and 1 for hack, index the
 * switch-map arrays.
 */
package app.biometric.verify;

public enum ScreenUpdateFailure {
    SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_TIME_OUT,
    SCREEN_UPDATE_FAIL_MAIN_AUTH_TELDAREN_HACK,

}
