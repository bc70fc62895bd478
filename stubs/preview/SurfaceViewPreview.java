// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package preview;

import android.view.SurfaceView;

public class SurfaceViewPreview {
    public SurfaceCallback surfaceCallback;
    public SurfaceView surfaceView;
}
