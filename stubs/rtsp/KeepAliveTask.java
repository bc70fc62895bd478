// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package rtsp;

import android.os.Handler;
import android.os.Looper;

public class KeepAliveTask implements Runnable {
    public final StreamClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public KeepAliveTask(StreamClient client) {
        this.client = client;
    }

    @Override
    public void run() {
    }
}
