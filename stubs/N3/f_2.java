// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the deep-link referrer task (N3.f_2). It does no measurement.
package N3;

import android.net.Uri;

public class f_2 implements Runnable {
    public f_2(Object callbacks, boolean isNewInstance, Uri data, String source, String referrer) {
    }

    @Override
    public void run() {
    }
}
