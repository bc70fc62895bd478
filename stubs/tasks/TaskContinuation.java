// Stands in for a library internal the app's merged DispatchAdapter references (GMS Continuation); does nothing.
package tasks;

public interface TaskContinuation {
    Object continueTask(TaskState task) throws Exception;
}
