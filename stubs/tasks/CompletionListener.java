// Stands in for a library internal the app's merged DispatchAdapter references (GMS OnCompleteListener); does nothing.
package tasks;

public interface CompletionListener {
    void onComplete(TaskState task);
}
