// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (Volley's Network); it does nothing here.
package com.google.android.gms.internal.ads;

public class U2_2 {
}
