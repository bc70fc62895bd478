// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: its config (k4.g). It does no measurement; every flag is off.
package k4;

public class g {
    public boolean p0(String appId, w_2 flag) {
        return false;
    }

    public boolean q0() {
        return false;
    }
}
