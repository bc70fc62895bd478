// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package playlist;

import android.net.Uri;

public class PlaylistLoader {
    public boolean loadPending;

    public void load(Uri uri) {
    }
}
