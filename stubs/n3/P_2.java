// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package n3;

import android.net.Uri;
import java.io.IOException;

public interface P_2 {
    Object p(Uri uri, p_2 stream) throws IOException;
}
