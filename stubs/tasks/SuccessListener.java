// Stands in for a library internal the app's merged DispatchAdapter references (GMS OnSuccessListener); does nothing.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
