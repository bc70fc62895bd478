// Stands in for a library internal that MultiActionReceiver (a merged class) references; it does nothing here.
package com.google.android.gms.internal.ads;

public class Mk implements Runnable {
    public Mk(mC owner, int kind) {
    }

    @Override
    public void run() {
    }
}
