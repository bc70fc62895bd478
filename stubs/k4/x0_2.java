// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a screen record (k4.x0_2: name, referrer name, id). It does no measurement.
package k4;

public class x0_2 {
    public String a;
    public String b;
    public long c;
}
