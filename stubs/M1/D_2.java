// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package M1;

import android.media.MediaMetadataRetriever;

public interface D_2 {
    void q(MediaMetadataRetriever retriever, Object source);
}
