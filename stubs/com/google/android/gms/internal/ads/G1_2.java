// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (Volley's CacheDispatcher thread); its run does nothing here.
package com.google.android.gms.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

import sources.RequestCache;

public class G1_2 extends Thread {
    public volatile boolean T;

    public G1_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, RequestCache cache, hn delivery) {
    }
}
