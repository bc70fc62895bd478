// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package u2;

public interface g {
}
