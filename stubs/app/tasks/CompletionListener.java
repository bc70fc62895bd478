// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener under the invented name app.tasks.CompletionListener.
package app.tasks;

public interface CompletionListener {
    void onTokenComplete(PendingTask task);
}
