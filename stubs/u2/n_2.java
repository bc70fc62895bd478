// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package u2;

public class n_2 implements r_2 {
    public final long a;

    public n_2(long durationUs) {
        this.a = durationUs;
    }
}
