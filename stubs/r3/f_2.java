// Stand-in for Google Mobile Ads' AdView (the banner) under the obfuscated name r3.f_2: a() destroy,
// b(request) loadAd, c() pause, d() resume; the body is the com.google.android.gms.ads.AdView stand-in.
package r3;

import android.content.Context;

public class f_2 extends com.google.android.gms.ads.AdView {
    public f_2(Context context) {
        super(context);
    }

    public void a() {
        destroy();
    }

    public void b(d_2 request) {
        loadAd(request);
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
