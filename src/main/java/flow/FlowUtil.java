package flow;

import java.util.Iterator;

/** First value of an event sequence, or null when it has none. */
public final class FlowUtil {
    private FlowUtil() {
    }

    public static Object first(Object values) {
        if (values instanceof Iterable) {
            Iterator it = ((Iterable) values).iterator();
            return it.hasNext() ? it.next() : null;
        }
        return values;
    }
}
