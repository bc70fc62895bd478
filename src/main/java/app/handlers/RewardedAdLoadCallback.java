/*
 * Receives the result of loading a rewarded ad and stores it in WhoRUApp's static fields. Both
 * outcomes clear rewardedLoading; success stores the ad in rewardedAd and failure sets it to null.
 */
package app.handlers;

import android.util.Log;


import app.logging.LogTags;
import net.sylelin.whoru.WhoRUApp;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {


    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        String errorMessage = error.getMessage();
        // A null message skips the log line, but both fields below are still reset.
        if(errorMessage !=null) {
            Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAd() onAdFailedToLoad:: " + errorMessage);
        }

        WhoRUApp.rewardedLoading = false;
        WhoRUApp.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd adObject) {
        com.google.android.gms.ads.rewarded.RewardedAd adData = adObject;

        j6.i_2.f(adData, "ad");

        Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAd()::Ad was loaded.");

        WhoRUApp.rewardedAd = adData;
        WhoRUApp.rewardedLoading = false;
    }
}
