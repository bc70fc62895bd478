// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the set-user-property task (measurement.Y). It does no measurement.
package com.google.android.gms.internal.measurement;

public class Y implements Runnable {
    public Y(g0_2 sdk, String origin, String name, Object value) {
    }

    @Override
    public void run() {
    }
}
