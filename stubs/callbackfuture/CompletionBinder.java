// Stands in for a library internal the app's merged DispatchAdapter references (concurrent-futures CallbackToFutureAdapter.Resolver); does nothing.
package callbackfuture;

public interface CompletionBinder {
    Object attach(Completion completer) throws Exception;
}
