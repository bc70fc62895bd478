// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package K;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void b(Rect bounds) {
    }
}
