package app.util;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.runtime.SynchronizedLazy;
import kotlin.jvm.functions.Function0;

/** Helpers for the onboarding screens: a lazily built binding, and content kept clear of the system bars. */
public final class ActivityUtils {

    public static SynchronizedLazy lazy(Function0<?> initializer) {
        return new SynchronizedLazy(initializer::invoke);
    }

    /** Pads the screen's content by the system bars, so an edge-to-edge window keeps it visible. */
    public static void applyEdgeToEdge(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    public static void applyEdgeToEdgeLayout(Activity activity) {
        applyEdgeToEdge(activity);
    }
}
