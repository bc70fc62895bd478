// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package app.workexec;

import java.util.concurrent.Executor;

public class SerialTaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
    }

    public void execute(Object task) {
    }
}
