// Stands in for a Google Mobile Ads internal context holder that Il builds; it does nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Gl {
    public final Context a;

    public Gl(Context context) {
        this.a = context;
    }
}
