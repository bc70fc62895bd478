// Stand-in for Play Billing's internal logger/constants class under the obfuscated name play_billing.m_2 (a: the library's init constant).
package com.google.android.gms.internal.play_billing;

public class m_2 {
    public static final int a = 0;
}
