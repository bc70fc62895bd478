// Stand-in for Google Mobile Ads' internal logger (zzm) under the obfuscated name Ob: g() informs, h() warns, i() logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Ob {
    public static void g(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
