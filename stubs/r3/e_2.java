// Stand-in for Google Mobile Ads' AdSize under the obfuscated name r3.e_2: a(context, width) is getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package r3;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class e_2 {
    public static AdSize a(Context context, int width) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
    }
}
