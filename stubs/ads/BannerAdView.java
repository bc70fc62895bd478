// Stand-in for Google Mobile Ads' AdView (the banner) under the invented name ads.BannerAdView.
package ads;

import android.content.Context;

public class BannerAdView extends BannerAd {
    public BannerAdView(Context context) {
        super(context);
    }
}
