// Stands in for a library internal that RunnableTask (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class mC {
    /** The handler MultiActionReceiver (kinds 6 and 9) posts to. */
    public android.os.Handler b = new android.os.Handler(android.os.Looper.getMainLooper());

    public void c() {
    }
}
