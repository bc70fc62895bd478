// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package executors;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
