// Stands in for a library internal that app/handlers/TaskRunner.java (a merged class) references; it does nothing here.
package app.future;

import java.util.concurrent.Executor;
import app.result.ResultFuture;

public class ImmediateFuture extends ResultFuture {
    public static final ImmediateFuture EMPTY = new ImmediateFuture(null, 0);

    public ImmediateFuture(Object value, int kind) {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
        return null;
    }
}
