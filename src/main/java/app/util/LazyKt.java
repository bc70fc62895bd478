package app.util;

import android.app.Activity;

import app.runtime.SynchronizedLazy;
import functions.Action;

/** Kotlin's lazy { } for the screens' bindings, and the screen setup that follows setContentView. */
public final class LazyKt {
    private LazyKt() {
    }

    public static SynchronizedLazy lazy(Action initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** Keeps the screen's content clear of the system bars. */
    public static void trackScreen(Activity activity) {
        ActivityUtils.applyEdgeToEdge(activity);
    }

    public static void trackScreenView(Activity activity) {
        ActivityUtils.applyEdgeToEdge(activity);
    }
}
