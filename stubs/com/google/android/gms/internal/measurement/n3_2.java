// Stands in for a Google Analytics for Firebase internal that the app's merged handler
// (app.handlers.ActivityLifecycleHandler) references: a feature-flag holder (measurement.n3_2). It does no measurement; flags are off.
package com.google.android.gms.internal.measurement;

public class n3_2 {
    public static final n3_2 b = new n3_2();
    public final Flags a = new Flags();

    public static class Flags {
        public boolean b() {
            return false;
        }
    }
}
