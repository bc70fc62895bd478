// Stands in for a Google Mobile Ads internal provider (the sources Il and ll read); it does nothing here.
package com.google.android.gms.internal.ads;

public interface kB {
    Object c();
}
