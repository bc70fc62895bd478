package app.handlers;

import android.util.Log;

import app.core.prefs.PreferenceStore;

/**
 * Static helpers: preference reads with the key first and the default second (the reverse of
 * PreferenceStore.get), string joins for paths and labels, and one-line debug logs of a message
 * followed by a value.
 */
public class AppPreferences {

    public static <T> T get(String key, T defaultValue) {
        return new PreferenceStore(16).get(defaultValue, key);
    }

    public static <T> T getString(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public static <T> T read(String key, T defaultValue) {
        return get(key, defaultValue);
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String joinPath(String root, String folder, String name) {
        return root + folder + name;
    }

    public static String buildPath(String root, String folder, String name) {
        return joinPath(root, folder, name);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String formatMessage(String message, long value) {
        return message + value;
    }

    public static void log(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void log(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logInt(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithValue(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logWithCount(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logValue(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logResult(int value, String message, String tag) {
        Log.d(tag, message + value);
    }

    public static void logBoolean(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logInfo(String message, String tag, boolean value) {
        Log.i(tag, message + value);
    }

    public static void logDebug(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }

    public static void logNetworkState(String message, String tag, boolean value) {
        Log.d(tag, message + value);
    }
}
