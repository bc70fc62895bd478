// Stands in for CameraX's Preview use case under the name the merged DispatchRunnable uses; hands on to the real one.
package camera;

import androidx.camera.core.Preview;

public class PreviewCase {
    public final Preview useCase;

    public PreviewCase(Preview useCase) {
        this.useCase = useCase;
    }

    public void setSurfaceProvider(Object surfaceProvider) {
        useCase.setSurfaceProvider((Preview.SurfaceProvider) surfaceProvider);
    }
}
