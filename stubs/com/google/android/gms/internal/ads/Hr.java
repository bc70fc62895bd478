// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

import java.util.WeakHashMap;

public class Hr {
    public final WeakHashMap T = new WeakHashMap();
}
