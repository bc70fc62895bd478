// Stand-in for Google Mobile Ads' AdRequest under the invented name ads.AdLoadListener (built from adkit.AdLoadCallback, the Builder).
package ads;

public class AdLoadListener extends com.google.android.gms.ads.AdRequest {
    public AdLoadListener(adkit.AdLoadCallback builder) {
    }
}
