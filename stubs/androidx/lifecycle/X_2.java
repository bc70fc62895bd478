// Stands in for a library internal that heartbeat.VaultManager (a merged class) implements or uses; it does nothing here.
package androidx.lifecycle;

public abstract class X_2 extends ViewModel {
}
