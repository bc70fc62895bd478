// Stands in for a Google Mobile Ads internal task value that Il reads; it does nothing here.
package com.google.android.gms.internal.ads;

public class ev {
}
