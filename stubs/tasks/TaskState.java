// Stands in for a library internal the app's merged DispatchAdapter references (GMS Task internals); does nothing.
package tasks;

public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception failure;
    public Object result;
}
