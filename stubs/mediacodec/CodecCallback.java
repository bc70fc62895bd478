// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package mediacodec;

public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushes;
    public IllegalStateException pendingError;

    public void flushBuffers() {
    }
}
