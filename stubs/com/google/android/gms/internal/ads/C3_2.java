// Stands in for a library internal that app/task/TaskRunner.java (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class C3_2 {
    public static void c(Parcel parcel, Object value) {
    }

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}
