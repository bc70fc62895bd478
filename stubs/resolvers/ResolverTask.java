// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package resolvers;

import camerainternal.CameraController;

public class ResolverTask {
    public final CameraController camera;
    public final long requestId;

    public ResolverTask(CameraController camera, long requestId) {
        this.camera = camera;
        this.requestId = requestId;
    }
}
