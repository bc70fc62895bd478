// Stand-in for Google Mobile Ads' InterstitialAd under the app's name ads.FullAd (the real name,
// com.google.android.gms.ads.interstitial.InterstitialAd, extends it). load() answers at once with a
// loaded ad, without network; show() gives the callbacks a real ad gives: shown, then dismissed.
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class FullAd extends app.task.FullScreenAd {
    /** Interstitials shown in this process (for tests). */
    public static int shownCount;

    private FullScreenContentCallback contentCallback;
    private final String adUnitId;

    protected FullAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new com.google.android.gms.internal.ads.T7(adUnitId));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return contentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    @Override
    public void show(Activity activity) {
        shownCount++;
        FullScreenContentCallback callback = contentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
