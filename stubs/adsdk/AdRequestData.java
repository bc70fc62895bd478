// Stand-in for Google Mobile Ads' AdRequest under the invented name adsdk.AdRequestData (built from a RequestBuilder).
package adsdk;

import adbuilder.RequestBuilder;

public class AdRequestData extends com.google.android.gms.ads.AdRequest {
    public AdRequestData(RequestBuilder builder) {
    }
}
