// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package bandwidth;

public class BandwidthEstimator {
    public void onNetworkTypeChanged(int networkType) {
    }
}
