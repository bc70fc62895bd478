package app.biometric.verify;

/**
 * Outcome of one authentication attempt. The three success values tell the caller where to go
 * next.
 */
public enum AuthResult {
    SUCCESS,
    SUCCESS_GO_TO_INTRUDER_ACTIVITY,
    SUCCESS_GO_TO_APPLOCK_ACTIVITY,
    FAIL_ALL_AUTH
}
