// Stands in for a Google Mobile Ads internal factory interface that Il and ll implement; it does nothing here.
package com.google.android.gms.internal.ads;

public interface dB extends kB {
}
