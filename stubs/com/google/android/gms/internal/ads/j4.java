// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (a task-step builder); it builds empty steps.
package com.google.android.gms.internal.ads;

import java.util.List;

public class j4 {
    public j4(Bq factory, yq name, Object future, Object executor, List inputs, Object value) {
    }

    public j4 g(Object callback) {
        return this;
    }

    public xq g() {
        return new xq();
    }
}
