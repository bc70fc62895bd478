/*
 * Receives the result of loading an interstitial ad and stores it in WhoRUApp's static fields.
 * Both outcomes clear fullAdLoading; success stores the ad in fullAd and failure sets it to null.
 */
package app.handlers;

import android.util.Log;

import app.logging.LogTags;
import net.sylelin.whoru.WhoRUApp;

public final class FullAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        String errorMessage = error.getMessage();
        if(errorMessage !=null) {
            Log.d(LogTags.tagOf(this), errorMessage);
        }

        WhoRUApp.fullAd = null;
        WhoRUApp.fullAdLoading = false;

        // A null message still appears in this text as "message: null", because string
        // concatenation prints null that way.
        androidx.fragment.app.j_2.v("[ADS] loadFullAds was error.",
                "domain: " + error.getDomain() + ", code: " + error.getCode() + ", message: " + errorMessage, LogTags.tagOf(this));
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd adObject) {
        com.google.android.gms.ads.interstitial.InterstitialAd adData = adObject;

        j6.i_2.f(adData, "ad");

        Log.d(LogTags.tagOf(this), "[ADS] loadFullAds was loaded.");
        WhoRUApp.fullAd = adData;
        WhoRUApp.fullAdLoading = false;
    }
}
