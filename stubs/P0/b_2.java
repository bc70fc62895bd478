// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package P0;

import androidx.lifecycle.X_2;

public class b_2 extends X_2 {
}
