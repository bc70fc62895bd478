// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package surface;

import android.util.Size;

public class SurfaceRequestInfo {
    public Size resolution;
}
