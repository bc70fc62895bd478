// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads is not served here): initialize() only records that it ran; no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** How many times initialize() ran in this process. */
    public static int initializeCount;

    public static void initialize(Context context) {
        initializeCount++;
    }
}
