// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (a provider); it provides nothing here.
package com.google.android.gms.internal.ads;

public class ZA {
    public Object c() {
        return null;
    }
}
