// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package C2;

public interface h_2 {
    long b();

    long n();

    boolean next();
}
