// Stand-in for Google Mobile Ads' remote interstitial (IInterstitialAd) under the invented name app.ads.client.RemoteAdManager.
package app.ads.client;

import android.os.RemoteException;

import ads.FullAd;

public class RemoteAdManager {
    private final FullAd ad;

    public RemoteAdManager(FullAd ad) {
        this.ad = ad;
    }

    public void setContentCallback(ContentCallbackWrapper wrapper) throws RemoteException {
        ad.setFullScreenContentCallback(wrapper.callback);
    }
}
