// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package M1;

import android.media.MediaExtractor;
import java.io.IOException;

public interface o_2 {
    void u(MediaExtractor extractor, Object source) throws IOException;
}
