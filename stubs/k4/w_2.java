// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a config flag (k4.w_2). It does no measurement.
package k4;

public class w_2 {
}
