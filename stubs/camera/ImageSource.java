// Stands in for a library internal that app.runtime2's merged classes read (CameraX ImageReaderProxy); it holds no image here.
package camera;

public interface ImageSource {
    AutoCloseable acquireLatest();
}
