// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class h4 {
    public h4(Context context, String adUnitId, Object spec, uk callback) {
    }

    public void e() {
    }
}
