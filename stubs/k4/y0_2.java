// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a screen-service task (k4.y0_2). It does no measurement.
package k4;

public class y0_2 implements Runnable {
    public y0_2(z0_2 service, int kind) {
    }

    @Override
    public void run() {
    }
}
