// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (the task-step factory); it builds empty steps.
package com.google.android.gms.internal.ads;

public class Bq {
    public static final Object d = null;

    public j4 a(yq name, dv[] inputs) {
        return new j4(this, name, null, d, java.util.Arrays.asList((Object[]) inputs), null);
    }
}
