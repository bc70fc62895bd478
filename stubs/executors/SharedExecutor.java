// Stands in for a library internal that app.runtime2's merged classes return (Firebase's shared scheduled executor); here a single-thread scheduler.
package executors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedExecutor {
    public static final ScheduledExecutorService INSTANCE = Executors.newSingleThreadScheduledExecutor();

    private SharedExecutor() {
    }
}
