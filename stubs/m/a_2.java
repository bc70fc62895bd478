// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package m;

public interface a_2 {
    Object apply_2(Object input);
}
