// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (Volley's Network as the dispatchers take it); it does nothing here.
package com.google.android.gms.internal.ads;

public interface L1_2 {
}
