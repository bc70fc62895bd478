/*
 * Creates a new jl on every c() call and fills it with a Context from a, the value of
 * w3.i_2.A.r.d(), and the ScheduledExecutorService that b yields.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ll implements dB {
    public final kB a;
    public final kB b;

    public ll(Cd contextSource, kB executorSource) {
        this.a = contextSource;
        this.b = executorSource;
    }

    @Override public final jl c() {
        Context context = ((Cd)this.a).a();
        // Whatever b.c() returns must be a ScheduledExecutorService, or this cast throws.
        ScheduledExecutorService service = (ScheduledExecutorService)this.b.c();
        jl task = new jl(1);
        task.U = context;
        task.V = w3.i_2.A.r.d();
        task.W = service;
        return task;
    }
}
