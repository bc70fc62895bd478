package debug;

import android.util.Log;

/** Logs a message followed by a boolean result. */
public final class ResultLogger {
    private ResultLogger() {
    }

    public static void log(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}
