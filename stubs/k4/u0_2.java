// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the holder of the scion (k4.u0_2). It does no measurement.
package k4;

public class u0_2 {
    public Object a;
}
