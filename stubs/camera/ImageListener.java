// Stands in for a library internal that app.runtime2's merged classes implement (CameraX ImageReaderProxy.OnImageAvailableListener); it declares only the callback.
package camera;

public interface ImageListener {
    void onImageAvailable(ImageSource imageSource);
}
