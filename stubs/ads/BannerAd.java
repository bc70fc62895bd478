// Stand-in for Google Mobile Ads' AdView under the invented name ads.BannerAd. setAdListener(AdLoadListener)
// is the code's name for loadAd(AdRequest): AdLoadListener is its name for the AdRequest.
package ads;

import android.content.Context;

public class BannerAd extends BaseBannerView {
    public BannerAd(Context context) {
        super(context);
    }

    public void setAdListener(AdLoadListener request) {
        loadAd(request);
    }
}
