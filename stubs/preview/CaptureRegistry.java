// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package preview;

import android.util.ArrayMap;

import java.util.HashSet;

public class CaptureRegistry {
    public final HashSet callbacks = new HashSet();
    public final ArrayMap executors = new ArrayMap();
}
