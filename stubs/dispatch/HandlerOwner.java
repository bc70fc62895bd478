// Stands in for kotlinx-coroutines-android's HandlerContext (its handler is private), which app/applock/ui/AuthScreenState.java (a merged class) references. Does nothing.
package dispatch;

import android.os.Handler;

public class HandlerOwner {
    public Handler handler;
}
