// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its screen service (k4.z0_2). It does no measurement.
package k4;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

public class z0_2 {
    public Object a;
    public final Object b0 = new Object();
    public final Map<Activity, x0_2> V = new WeakHashMap<>();
    public Activity W;
    public boolean X;
    public boolean a0;
    public x0_2 c;
    public x0_2 T;
    public x0_2 Y_2;

    public void n0(Activity activity, Bundle savedState) {
    }

    public x0_2 p0(Activity activity) {
        return null;
    }

    public void q0(Activity activity, x0_2 screen, boolean force) {
    }
}
