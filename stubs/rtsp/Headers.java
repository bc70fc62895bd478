// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import callbacks.MultiHandler;
import collect.FrozenListMultimap;

public class Headers {
    public Headers(MultiHandler builder) {
    }

    public String get(String name) {
        return null;
    }

    public FrozenListMultimap asMultimap() {
        return new FrozenListMultimap();
    }
}
