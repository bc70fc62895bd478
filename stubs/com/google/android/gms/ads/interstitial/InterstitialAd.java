// Stand-in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd (the body is ads.FullAd, the app's name for it).
package com.google.android.gms.ads.interstitial;

public class InterstitialAd extends ads.FullAd {
    public InterstitialAd(String adUnitId) {
        super(adUnitId);
    }
}
