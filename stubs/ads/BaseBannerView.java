// Stand-in for Google Mobile Ads' BaseAdView (the banner) under the invented name ads.BaseBannerView: load(request) is loadAd.
package ads;

import android.content.Context;

public class BaseBannerView extends com.google.android.gms.ads.AdView {
    public BaseBannerView(Context context) {
        super(context);
    }

    public void load(BannerRequest request) {
        loadAd(request);
    }
}
