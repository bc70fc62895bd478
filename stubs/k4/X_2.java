// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its task scheduler (k4.X_2). It does no measurement and runs no task.
package k4;

public class X_2 {
    public void p0(Runnable task) {
    }
}
