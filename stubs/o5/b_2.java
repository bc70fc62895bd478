// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the AnalyticsConnector implementation (o5.b_2). It does no measurement.
package o5;

import android.os.Bundle;

public class b_2 implements a_2 {
    public final Sdk a = new Sdk();

    public void a(Bundle params, String name) {
    }

    /** The wrapped measurement SDK; b is its core. */
    public static class Sdk {
        public Object b;
    }
}
