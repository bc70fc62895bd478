// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the config flag table (k4.x_2). It does no measurement.
package k4;

public class x_2 {
    public static final w_2 x0 = new w_2();
}
