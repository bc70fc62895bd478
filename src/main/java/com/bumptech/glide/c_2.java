package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * An obfuscated bucket of library statics: x is Kotlin's Result.throwOnFailure (every coroutine
 * body starts with it), u and v resolve a theme attribute (Material's MaterialAttributes), l and e are
 * Play services' Tasks.forResult and Tasks.call.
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

    /** Play services' Tasks.forResult: a task already finished with the result. */
    public static o4.m_2 l(Object result) {
        return new o4.m_2(result);
    }

    /** Play services' Tasks.call: runs the callable on the executor. */
    public static o4.m_2 e(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                android.util.Log.w("Tasks", e);
            }
        });
        return new o4.m_2(null);
    }
}
