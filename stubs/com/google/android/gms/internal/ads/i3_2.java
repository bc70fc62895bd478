// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class i3_2 {
    public void c() {
    }
}
