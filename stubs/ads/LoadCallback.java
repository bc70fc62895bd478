// Stand-in for Google Mobile Ads' AdLoadCallback (the base of the ad loaders' callbacks) under the
// name app.task.BaseTask extends; the load callbacks are told nothing here.
package ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
