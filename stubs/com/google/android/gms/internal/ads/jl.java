// Stands in for a Google Mobile Ads internal task that ll builds and fills; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class jl {
    public final int kind;
    public Context U;
    public Object V;
    public ScheduledExecutorService W;

    public jl(int kind) {
        this.kind = kind;
    }
}
