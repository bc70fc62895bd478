// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package G2;

public interface t_2 {
    long c(u2.g input);

    u2.r_2 h();

    void s(long position);
}
