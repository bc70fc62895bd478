// Stands in for a Google Mobile Ads internal that app.ui.binding.RequestQueue (merged library code) uses (Volley's Request): the fields and marker it sets.
package com.google.android.gms.internal.ads;

public class Q1_2 {
    public Object X;
    public int W;

    public void d(String marker) {
    }
}
