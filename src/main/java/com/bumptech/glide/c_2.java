package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * An obfuscated bucket of library statics: x is Kotlin's Result.throwOnFailure (every coroutine
 * body starts with it), u and v resolve a theme attribute (Material's MaterialAttributes).
 */
public final class c_2 {
    private c_2() {
    }

    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static TypedValue u(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    public static boolean v(Context context, int attr, boolean defaultValue) {
        return MaterialAttributes.resolveBoolean(context, attr, defaultValue);
    }

    /** CameraX's Logger.d (debug log) as the merged app.handlers.TaskRunner calls it. */
    public static void h(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
