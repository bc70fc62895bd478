// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package camera;

public class PreviewCase {
    public void setSurfaceProvider(Object surfaceProvider) {
    }
}
