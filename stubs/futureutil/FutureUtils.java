// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package futureutil;

import java.util.concurrent.Executor;

import futures.Completer;
import futures.FutureHandle;

public final class FutureUtils {
    public static void propagate(boolean propagateCancellation, FutureHandle future, Completer completer, Executor executor) {
    }
}
