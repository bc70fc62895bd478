// Stand-in for Google Mobile Ads' AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize under the invented name ads.BannerSizes.adaptive.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class BannerSizes {
    public static AdSize adaptive(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
