// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class T9 {
    public static T9 h(Context context) {
        return new T9();
    }

    public void d(String label, Throwable error) {
    }

    /** The signals bundle that app.ui.binding.RequestQueue reads; empty here. */
    public Ru j(android.os.Bundle bundle) {
        return new Ru();
    }
}
