// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package H1;

import android.graphics.Bitmap;

public interface a_2 {
    void j(G1.b_2 target, Bitmap bitmap);

    void w();
}
