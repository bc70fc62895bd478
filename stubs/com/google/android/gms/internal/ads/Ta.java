// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ta {
    public Ta(Context context, String adUnitId) {
    }

    public void b(Object spec, uk callback) {
    }
}
