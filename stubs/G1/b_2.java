// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package G1;

public interface b_2 {
}
