// Stand-in for Google Mobile Ads' debug-logging state (zzcbn) under the obfuscated name Nb: b is its lock, c and d its two "enabled" flags.
package com.google.android.gms.internal.ads;

public class Nb {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
