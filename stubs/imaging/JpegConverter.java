// Stands in for a library internal the app's merged DispatchAdapter references (CameraX YuvToJpegProcessor); does nothing.
package imaging;

import callbackfuture.Completion;

public class JpegConverter {
    public final Object lock = new Object();
    public Completion closeCompleter;
}
