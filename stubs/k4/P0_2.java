// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its session service (k4.P0_2). It does no measurement.
package k4;

public class P0_2 {
    public Object a;
}
