// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (a built task step); it does nothing here.
package com.google.android.gms.internal.ads;

public class xq implements dv {
}
