package app.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and state values, kept in its default SharedPreferences file. Values are
 * read as get(default, key): the default's type picks how the stored value is read, and it is
 * returned when the key was never written. put(value, key) stores by the value's type.
 * The other names (prefs.PreferenceStore, app.prefs.PreferenceStore, app.handlers.AppPreferences,
 * ...) all read and write this one file.
 */
public class PreferenceStore {
    private static Context appContext;

    public final int kind;

    public PreferenceStore() {
        this(16);
    }

    public PreferenceStore(int kind) {
        this.kind = kind;
    }

    /** Called once by the Application before any value is read. */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SharedPreferences preferences() {
        if (appContext == null) {
            throw new IllegalStateException("PreferenceStore.init was not called");
        }
        return appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(T defaultValue, String key) {
        SharedPreferences prefs = preferences();
        Object value;
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof String) {
            value = prefs.getString(key, (String) defaultValue);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        return (T) value;
    }

    public <T> T getValue(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public <T> T read(T defaultValue, String key) {
        return get(defaultValue, key);
    }

    public void put(Object value, String key) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        editor.apply();
    }

    public void putValue(Object value, String key) {
        put(value, key);
    }

    public void record(Object value, String key) {
        put(value, key);
    }

    public void write(Object value, String key) {
        put(value, key);
    }

    public void putInt(int value, String key) {
        put(value, key);
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    public void putLong(long value, String key) {
        put(value, key);
    }
}
