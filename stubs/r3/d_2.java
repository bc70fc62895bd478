// Stand-in for Google Mobile Ads' AdRequest under the obfuscated name r3.d_2 (built from a k4.O0_2 builder).
package r3;

public class d_2 extends com.google.android.gms.ads.AdRequest {
    public d_2(k4.O0_2 builder) {
    }
}
