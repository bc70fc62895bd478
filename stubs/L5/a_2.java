// Stands in for a Firebase per-app store (L5.a_2) that heartbeat.SwitchingProvider builds; it stores nothing.
package L5;

import android.content.Context;

public class a_2 {
    public a_2(Context context, String name) {
    }
}
