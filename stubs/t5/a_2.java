// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package t5;

import java.util.Set;

public final class a_2 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final Factory f;
    public final Set g;

    public a_2(String a, Set b, Set c, int d, int e, Factory f, Set g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    public interface Factory {
        Object e(Object container);
    }
}
