// Stands in for a library internal that DispatchRunnable (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class hD {
    public Object b;
}
