package app.handlers;

import android.util.Log;

/** One-line debug logs of a message followed by a flag or a code. */
public class LogHelper {

    public static void logFlag(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logCode(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithCode(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithCount(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
