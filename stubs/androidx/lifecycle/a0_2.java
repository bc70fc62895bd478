// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package androidx.lifecycle;

public interface a0_2 {
    X_2 d(Class modelClass);
}
