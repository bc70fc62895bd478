/*
 * Android Handler whose mode, fixed at construction, picks how messages are dispatched: mode 1
 * sends them through an overridable hook, any other mode straight to the base Handler.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {

    public final int mode;

    public DispatchHandler(Looper looper, int i, boolean z) {
        super(looper);
        this.mode = i;
    }

    public DispatchHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.mode = i;
    }

    public DispatchHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
        switch (i) {
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
        }
    }

    /**
     * Hook for subclasses to intercept messages; it is reached only in mode 1 and by default does
     * the normal Handler dispatch.
     */
    public void dispatchMessageInternal(Message message) {
        super.dispatchMessage(message);
    }

    @Override // android.os.Handler
    public void dispatchMessage(Message message) {
        switch (mode) {
            case 1:
                dispatchMessageInternal(message);
                return;
            default:
                super.dispatchMessage(message);
        }
    }

}
