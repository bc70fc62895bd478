// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package preview;

import android.util.Size;

import surface.SurfaceRequestInfo;

public class SurfaceCallback {
    public SurfaceViewPreview owner;
    public SurfaceRequestInfo request;
    public Size targetSize;
    public boolean surfaceProvided;

    public void cancelPending() {
    }

    public boolean tryProvideSurface() {
        return false;
    }
}
