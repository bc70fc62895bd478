// Stands in for a library internal the app's merged DispatchAdapter references (concurrent-futures CallbackToFutureAdapter.Completer); does nothing.
package callbackfuture;

public class Completion {
    public boolean set(Object value) {
        return false;
    }

    public boolean setException(Throwable t) {
        return false;
    }

    public boolean setCancelled() {
        return false;
    }
}
