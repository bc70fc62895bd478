// Stands in for a Google Mobile Ads internal context source that Il and ll read; it holds no context here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Cd implements kB {
    public Context a() {
        return null;
    }

    @Override
    public Object c() {
        return a();
    }
}
