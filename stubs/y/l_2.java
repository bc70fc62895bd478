// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: FCM's MessagingAnalytics (y.l_2). It does no measurement and sends nothing.
package y;

import android.os.Bundle;

public class l_2 {
    public static void m(Bundle data, String event) {
    }
}
