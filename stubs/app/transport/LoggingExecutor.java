// Stand-in for a Firebase datatransport internal that the R8-merged StatusResolver carries (datatransport is not served here): only the members it calls.
package app.transport;

import android.util.Log;

import java.util.concurrent.Executor;

public final class LoggingExecutor implements Executor {
    private final Executor delegate;

    public LoggingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
