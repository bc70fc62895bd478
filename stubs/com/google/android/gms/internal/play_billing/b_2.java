// Stand-in for Play Billing's internal list holder under the obfuscated name play_billing.b_2 (U: the empty list).
package com.google.android.gms.internal.play_billing;

public class b_2 {
    public static final M0_2 U = M0_2.b;
}
