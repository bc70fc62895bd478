package Z3;

import android.app.Activity;

import app.runtime.SynchronizedLazy;
import app.util.ActivityUtils;
import kotlin.jvm.functions.Function0;

/**
 * Screen helpers under the name several screens use: h = a lazily built binding, l and m = content
 * kept clear of the system bars (the same as ActivityUtils.applyEdgeToEdge).
 */
public final class e_2 {
    private e_2() {
    }

    public static SynchronizedLazy h(Function0<?> initializer) {
        return ActivityUtils.lazy(initializer);
    }

    public static void l(Activity activity) {
        ActivityUtils.applyEdgeToEdge(activity);
    }

    public static void m(Activity activity) {
        ActivityUtils.applyEdgeToEdge(activity);
    }
}
