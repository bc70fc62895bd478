package handlers;

import android.util.Log;

/** app.handlers.LogHelper under the name this package's callers use. */
public final class LogHelper {
    public static void logFlag(String message, String tag, boolean value) {
        app.handlers.LogHelper.logFlag(message, tag, value);
    }

    public static void logCode(int value, String message, String tag) {
        app.handlers.LogHelper.logCode(value, message, tag);
    }

    public static void logWithCode(int value, String message, String tag) {
        app.handlers.LogHelper.logWithCode(value, message, tag);
    }

    public static void logWithCount(int value, String message, String tag) {
        app.handlers.LogHelper.logWithCount(value, message, tag);
    }
}
