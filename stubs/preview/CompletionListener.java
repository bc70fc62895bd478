// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package preview;

public interface CompletionListener {
    void onComplete();
}
