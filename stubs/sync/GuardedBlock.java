// Stands in for a library internal the app's merged DispatchAdapter references (datatransport SynchronizationGuard.CriticalSection); does nothing.
package sync;

public interface GuardedBlock {
    Object execute();
}
