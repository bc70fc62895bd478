// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package J6;

public interface c_2 {
}
