package app.handlers;

import android.util.Log;

import app.logging.LogTags;
import net.sylelin.whoru.WhoRUApp;

public final class FullAdLoadCallback extends A3.b_2 {

    @Override
    public final void b(r3.i_2 error) {
        String errorMessage = (String) error.c;
        if(errorMessage !=null) {
            Log.d(LogTags.tagOf(this), errorMessage);
        }

        // Failure also clears fullAd, so no earlier ad stays cached.
        WhoRUApp.fullAd = null;
        WhoRUApp.fullAdLoading = false;

        // A null message is printed as "null" here.
        androidx.fragment.app.j_2.v("[ADS] loadFullAds was error.",
                "domain: " + (String) error.d + ", code: " + error.b + ", message: " + errorMessage, LogTags.tagOf(this));
    }

    @Override
    public final void d(Object adObject) {
        A3.a_2 adData = (A3.a_2) adObject;

        j6.i_2.f(adData, "ad");

        Log.d(LogTags.tagOf(this), "[ADS] loadFullAds was loaded.");
        WhoRUApp.fullAd = adData;
        // Both outcomes clear fullAdLoading.
        WhoRUApp.fullAdLoading = false;
    }
}
