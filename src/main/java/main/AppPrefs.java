package main;

import android.util.Log;
import app.core.prefs.PreferenceStore;

/** app.handlers.AppPreferences under the name MainActivity uses. */
public final class AppPrefs {
    public static <T> T get(String key, T defaultValue) {
        return app.handlers.AppPreferences.get(key, defaultValue);
    }

    public static <T> T getString(String key, T defaultValue) {
        return app.handlers.AppPreferences.getString(key, defaultValue);
    }

    public static <T> T read(String key, T defaultValue) {
        return app.handlers.AppPreferences.read(key, defaultValue);
    }

    public static String join(String first, String second) {
        return app.handlers.AppPreferences.join(first, second);
    }

    public static String joinPath(String root, String folder, String name) {
        return app.handlers.AppPreferences.joinPath(root, folder, name);
    }

    public static String buildPath(String root, String folder, String name) {
        return app.handlers.AppPreferences.buildPath(root, folder, name);
    }

    public static String concat(String first, String second, String third) {
        return app.handlers.AppPreferences.concat(first, second, third);
    }

    public static String formatMessage(String message, long value) {
        return app.handlers.AppPreferences.formatMessage(message, value);
    }

    public static void log(int value, String message, String tag) {
        app.handlers.AppPreferences.log(value, message, tag);
    }

    public static void log(String message, String tag, boolean value) {
        app.handlers.AppPreferences.log(message, tag, value);
    }

    public static void logInt(int value, String message, String tag) {
        app.handlers.AppPreferences.logInt(value, message, tag);
    }

    public static void logWithValue(int value, String message, String tag) {
        app.handlers.AppPreferences.logWithValue(value, message, tag);
    }

    public static void logWithCount(int value, String message, String tag) {
        app.handlers.AppPreferences.logWithCount(value, message, tag);
    }

    public static void logValue(int value, String message, String tag) {
        app.handlers.AppPreferences.logValue(value, message, tag);
    }

    public static void logResult(int value, String message, String tag) {
        app.handlers.AppPreferences.logResult(value, message, tag);
    }

    public static void logBoolean(String message, String tag, boolean value) {
        app.handlers.AppPreferences.logBoolean(message, tag, value);
    }

    public static void logInfo(String message, String tag, boolean value) {
        app.handlers.AppPreferences.logInfo(message, tag, value);
    }

    public static void logDebug(String message, String tag, boolean value) {
        app.handlers.AppPreferences.logDebug(message, tag, value);
    }

    public static void logNetworkState(String message, String tag, boolean value) {
        app.handlers.AppPreferences.logNetworkState(message, tag, value);
    }
}
