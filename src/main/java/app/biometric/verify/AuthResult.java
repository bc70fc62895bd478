package app.biometric.verify;

/**
 * Outcome of one authentication attempt. The three success values tell the caller where to go
 * next.
 */
public enum AuthResult {
    SUCCESS,
    SUCCESS_GO_TO_INTRUDER_ACTIVITY,
    SUCCESS_GO_TO_APPLOCK_ACTIVITY,
    FAIL_ALL_AUTH;

    // The names the lock screens' result callbacks use, in the same order.
    public static final AuthResult ADS = SUCCESS;
    public static final AuthResult ERROR = SUCCESS_GO_TO_INTRUDER_ACTIVITY;
    public static final AuthResult EXIT = SUCCESS_GO_TO_APPLOCK_ACTIVITY;
    public static final AuthResult IGNORE = FAIL_ALL_AUTH;
}
