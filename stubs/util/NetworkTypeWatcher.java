// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package util;

public class NetworkTypeWatcher {
    public final Object lock = new Object();
    public int networkType;
}
