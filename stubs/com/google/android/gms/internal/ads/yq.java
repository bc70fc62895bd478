// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (the task names).
package com.google.android.gms.internal.ads;

public enum yq {
    SIGNALS,
    REQUEST_PARCEL
}
