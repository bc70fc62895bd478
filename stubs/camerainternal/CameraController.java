// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package camerainternal;

import preview.CaptureRegistry;

public class CameraController {
    public final CaptureRegistry captureRegistry = new CaptureRegistry();
    private long lastRequestId;

    public long nextRequestId() {
        return ++lastRequestId;
    }
}
