// Stands in for a library internal the app's merged DispatchAdapter references (GMS RuntimeExecutionException); does nothing.
package tasks;

public class TaskFailedException extends RuntimeException {
    public TaskFailedException(Throwable cause) {
        super(cause);
    }
}
