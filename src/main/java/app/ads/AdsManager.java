package app.ads;

import net.sylelin.whoru.WhoRUApp;

/** The app's ad loader under the name MultiActionReceiver uses: it is WhoRUApp (loadAds preloads the interstitial and the rewarded ad). */
public final class AdsManager {
    private AdsManager() {
    }

    public static WhoRUApp getInstance() {
        return WhoRUApp.instance;
    }
}
