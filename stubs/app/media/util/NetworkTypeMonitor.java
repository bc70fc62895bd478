// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package app.media.util;

public class NetworkTypeMonitor {
    public static void updateNetworkType(NetworkTypeMonitor monitor, int networkType) {
    }
}
