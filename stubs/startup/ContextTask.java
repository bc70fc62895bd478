// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package startup;

import android.content.Context;

public class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
