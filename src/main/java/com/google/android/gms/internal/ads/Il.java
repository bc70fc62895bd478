/*
 * Builds a measurement g1_2 from a Context and a second value, both drawn from the two kB sources
 * this factory holds.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Il implements dB {
    public final kB a;
    public final kB b;

    public Il(Hl contextSource, kB taskSource) {
        this.a = contextSource;
        this.b = taskSource;
    }

    @Override
    public final com.google.android.gms.internal.measurement.g1_2 c() {
        // The Context is reached through two casts: a must be an Hl whose own a field is a Cd, or
        // this throws ClassCastException.
        Context context = ((Cd)((Hl)a).a).a();
        Gl contextHolder = new Gl(context);
        ev taskValue = (ev)this.b.c();
        return new com.google.android.gms.internal.measurement.g1_2(contextHolder, 26, taskValue);
    }
}
