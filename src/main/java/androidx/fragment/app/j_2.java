package androidx.fragment.app;

import android.util.Log;

/**
 * Small shared helpers R8 pulled out of several call sites (an "outline" class), under the name
 * the code uses.
 */
public final class j_2 {
    private j_2() {
    }

    /** Logs first + second under tag. */
    public static void v(String first, String second, String tag) {
        Log.d(tag, first + second);
    }

    /** Returns text followed by the number. */
    public static String k(int number, String text) {
        return text + number;
    }

    /** The kept type check of a value whose cast result was dropped; nothing to do at run time. */
    public static void y(Object value) {
    }

    /** Kotlin's hashMapOf(key to value). */
    public static java.util.HashMap n(Object key, Object value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }

    /** An unmodifiable copy of the map. */
    public static java.util.Map o(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }
}
