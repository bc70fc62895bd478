// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its activity timer (k4.s_2). It does no measurement.
package k4;

public class s_2 {
    public Object a;
}
