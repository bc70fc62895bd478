// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.exec;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
