// Stand-in for Google Play services' com.google.android.gms.tasks.Task under the invented name app.tasks.PendingTask.
package app.tasks;

public abstract class PendingTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    /** Play services' Task.continueWith, as the merged app.handlers.TaskRunner calls it; it does nothing here. */
    public PendingTask continueWith(java.util.concurrent.Executor executor, Object continuation) {
        return this;
    }

    /** Cancels the scheduled work, as the merged app.handlers.RunnableTask calls it; it does nothing here. */
    public void cancel() {
    }
}
