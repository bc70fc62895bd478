// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class bq {
    public static void h(bq observer, int networkType) {
    }
}
