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

    public cb() {
    }

    /** The datatransport encoder lambda of the same name (DispatchAdapter kind 23) takes its kind here. */
    public cb(int kind) {
    }

    // The metadata holder RunnableTask's merged emoji font case builds (a library internal).
    public cb(android.graphics.Typeface typeface, Object metadata) {
        this.a = typeface;
        this.b = metadata;
    }
}
