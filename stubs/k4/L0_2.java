// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a session pause/resume task (k4.L0_2). It does no measurement.
package k4;

public class L0_2 implements Runnable {
    public L0_2(P0_2 service, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}
