// Stand-in for Google Play services' com.google.android.gms.tasks.TaskCompletionSource under the
// invented name tasks.CompletionSource: task holds the result or error; complete listeners run once
// it is set (at once if it already is).
package tasks;

import java.util.ArrayList;

import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import java.util.List;

public class CompletionSource implements ResultSink {
    public final Task task = new Task();

    @Override
    public void setResult(Object result) {
        task.complete(result, null);
    }

    @Override
    public void setError(Exception error) {
        task.complete(null, error);
    }

    public static final class Task extends PendingTask {
        private boolean complete;
        private Object result;
        private Exception exception;
        private final List<CompletionListener> listeners = new ArrayList<>();

        public Task addCompleteListener(CompletionListener listener) {
            boolean now;
            synchronized (this) {
                now = complete;
                if (!now) {
                    listeners.add(listener);
                }
            }
            if (now) {
                listener.onTokenComplete(this);
            }
            return this;
        }

        void complete(Object value, Exception error) {
            List<CompletionListener> toCall;
            synchronized (this) {
                if (complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                complete = true;
                result = value;
                exception = error;
                toCall = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (CompletionListener listener : toCall) {
                listener.onTokenComplete(this);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized Object getResult() {
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }
    }
}
