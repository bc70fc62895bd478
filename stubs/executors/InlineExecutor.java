// Stands in for a library internal the app's merged DispatchAdapter references (CameraX DirectExecutor); runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
