// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import android.net.Uri;

public class TrackInfo {
    public TrackInfo(MediaDescription media, Uri baseUri) {
    }
}
