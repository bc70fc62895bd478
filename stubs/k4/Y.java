// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the measurement scion (k4.Y). It does no measurement.
package k4;

public class Y {
    public G_2 Y;
    public g W;
    public X_2 Z;
    public P0_2 a0;
    public Object b0;
    public z0_2 e0;

    /** The activity timer; none here. */
    public s_2 h() {
        return null;
    }

    /** Checks a component was initialized; nothing to check here. */
    public static void d(Object component) {
    }

    public static void e(Object component) {
    }

    public static void f(Object component) {
    }
}
