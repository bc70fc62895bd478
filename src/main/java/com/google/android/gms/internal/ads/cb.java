package com.google.android.gms.internal.ads;

/**
 * The holder of a simple popup, under the name the code uses: a = its view binding, b = its
 * AlertDialog.Builder, c = its close button (a lazily found view), T = the dialog once created.
 */
public final class cb {
    public Object a;
    public Object b;
    public Object c;
    public Object T;
}
