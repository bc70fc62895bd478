// Stands in for a library internal the app's merged DispatchAdapter references (CameraX Futures); does nothing.
package app.future;

import java.util.concurrent.ExecutionException;

import callbackfuture.Completion;
import executors.InlineExecutor;
import listenable.ObservableFuture;

public final class FutureUtils {
    public static void propagate(boolean cancel, ObservableFuture future, Completion completer, InlineExecutor executor) {
    }

    public static Object getUninterruptibly(ObservableFuture future) throws ExecutionException {
        return null;
    }
}
