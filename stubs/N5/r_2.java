// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a screen pause task (N5.r_2). It does no measurement.
package N5;

public class r_2 implements Runnable {
    public r_2(Object owner, Object screen, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}
