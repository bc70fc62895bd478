// Stands in for a Google Mobile Ads internal source that Il reads (a holds a Cd); it does nothing here.
package com.google.android.gms.internal.ads;

public class Hl implements kB {
    public Object a;

    @Override
    public Object c() {
        return null;
    }
}
