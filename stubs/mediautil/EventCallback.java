// Stands in for a library internal the app's merged DispatchAdapter references (ExoPlayer ListenerSet.Event); does nothing.
package mediautil;

public interface EventCallback {
    void notifyListener(Object listener);
}
