// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (a signals bundle); it holds nothing.
package com.google.android.gms.internal.ads;

public class Ru {
}
