// Stands in for CameraX's CameraSelector constants under the name the merged DispatchRunnable uses; hands on to the real ones.
package camera;

import androidx.camera.core.CameraSelector;

public class LensSelector {
    public static final LensSelector FRONT = new LensSelector(CameraSelector.DEFAULT_FRONT_CAMERA);
    public static final LensSelector BACK = new LensSelector(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector selector;

    private LensSelector(CameraSelector selector) {
        this.selector = selector;
    }
}
