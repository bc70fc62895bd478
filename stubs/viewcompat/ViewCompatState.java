// Stands in for the view-compat internal state map that ViewUpdateCallback's library case reads.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatState {
    public static final WeakHashMap<Object, Object> animatorMap = new WeakHashMap<>();
}
