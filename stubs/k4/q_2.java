// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a timed pause/resume task (k4.q_2). It does no measurement.
package k4;

public class q_2 implements Runnable {
    public q_2(Object owner, long elapsedRealtime, int kind) {
    }

    @Override
    public void run() {
    }
}
