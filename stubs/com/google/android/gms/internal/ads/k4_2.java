// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public class k4_2 {
    public static final Parcelable.Creator CREATOR = null;
    public boolean b;
    public boolean U;
    public long T;
    public boolean c;

    public boolean s() {
        return false;
    }

    public Object n() {
        return null;
    }
}
