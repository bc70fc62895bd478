// Stand-in for Google Play services' com.google.android.gms.tasks.Task under the invented name app.tasks.PendingTask.
package app.tasks;

public abstract class PendingTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
