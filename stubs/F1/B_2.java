// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package F1;

public class B_2 {
}
