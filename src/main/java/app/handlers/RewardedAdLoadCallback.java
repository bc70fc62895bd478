package app.handlers;

import android.util.Log;

import com.google.android.gms.internal.ads.Na;

import app.logging.LogTags;
import net.sylelin.whoru.WhoRUApp;

public final class RewardedAdLoadCallback extends A3.b_2 {


    @Override
    public final void b(r3.i_2 error) {
        String errorMessage = (String) error.c;
        // A null message skips only the log; both fields still reset.
        if(errorMessage !=null) {
            Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAd() onAdFailedToLoad:: " + errorMessage);
        }

        WhoRUApp.rewardedLoading = false;
        WhoRUApp.rewardedAd = null;
    }

    @Override
    public final void d(Object adObject) {
        Na adData = (Na)adObject;

        j6.i_2.f(adData, "ad");

        Log.d(LogTags.tagOf(this), "[ADS] loadRewardedAd()::Ad was loaded.");

        WhoRUApp.rewardedAd = adData;
        // The loading flag is cleared on both outcomes, and the ad is kept only on success.
        WhoRUApp.rewardedLoading = false;
    }
}
