// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (Volley's NetworkDispatcher thread); its run does nothing here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

import sources.RequestCache;

public class M1_2 extends Thread {
    public volatile boolean T;

    public M1_2(PriorityBlockingQueue queue, L1_2 network, RequestCache cache, hn delivery) {
    }
}
