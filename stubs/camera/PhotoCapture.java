// Stands in for CameraX's ImageCapture use case under the name the merged DispatchRunnable uses; holds the real one.
package camera;

import androidx.camera.core.ImageCapture;

public class PhotoCapture {
    public final ImageCapture useCase = new ImageCapture.Builder().build();
}
