// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package concurrent;

import java.util.concurrent.Future;

public interface PendingFuture<V> extends Future<V> {
}
