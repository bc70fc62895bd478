// Stand-in for Google Mobile Ads' AdRequest under the invented name ads.BannerRequest (built from requests.AdRequestOptions, the Builder).
package ads;

public class BannerRequest extends com.google.android.gms.ads.AdRequest {
    public BannerRequest(requests.AdRequestOptions options) {
    }
}
