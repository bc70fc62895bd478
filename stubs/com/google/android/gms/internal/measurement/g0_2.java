// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: the measurement SDK core (measurement.g0_2). It does no measurement and runs no task.
package com.google.android.gms.internal.measurement;

public class g0_2 {
    public void b(Y task) {
    }
}
