// Stands in for a library internal the app's merged DispatchAdapter references (datatransport WorkInitializer); does nothing.
package scheduling;

import transport.TransportTarget;

public class ContextInitializer {
    public Object store;
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(TransportTarget context, int attempt, boolean force);
    }
}
