// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package startup;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHelper {
    public static Handler createAsync(Looper looper) {
        return new Handler(looper);
    }
}
