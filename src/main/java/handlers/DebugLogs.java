package handlers;

/** A debug log of a message followed by a value, under the name CheckAppLaunchNewActivity uses. */
public final class DebugLogs {
    public static void logValue(int value, String message, String tag) {
        app.handlers.LogHelper.logCode(value, message, tag);
    }
}
