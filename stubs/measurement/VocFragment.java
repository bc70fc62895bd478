// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package measurement;

import android.content.Context;

public class VocFragment {
    public BundleSender bundleSender;
    public AuthTimeoutJob logger;
    public Context context;

    public AppService getAppService() {
        throw new UnsupportedOperationException("stand-in");
    }

    public static void requireInitialized(Object component) {
    }

    public static void requireLogger(Object logger) {
    }
}
