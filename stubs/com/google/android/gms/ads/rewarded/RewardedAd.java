// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd (the body is internal.ads.Na, the code's name for it).
package com.google.android.gms.ads.rewarded;

public class RewardedAd extends com.google.android.gms.internal.ads.Na {
}
