// Stand-in for Google Mobile Ads' AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize under the invented name ads.AdSizes.adSizeFor.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class AdSizes {
    public static AdSize adSizeFor(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
