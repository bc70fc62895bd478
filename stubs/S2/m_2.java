// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package S2;

public interface m_2 {
    Object i();
}
