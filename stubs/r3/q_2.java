// Stand-in for Google Mobile Ads' FullScreenContentCallback under the obfuscated name r3.q_2: a()
// dismissed, c(error) failed to show, e() shown (b() clicked, d() impression); the real-named
// callbacks the ad stand-ins call forward to them.
package r3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class q_2 extends FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    public void c(o3.p_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public final void onAdClicked() {
        b();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        c(adError);
    }

    @Override
    public final void onAdImpression() {
        d();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        e();
    }
}
