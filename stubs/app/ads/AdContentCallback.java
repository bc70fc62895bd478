// Stand-in for Google Mobile Ads' FullScreenContentCallback under the invented name app.ads.AdContentCallback:
// onDismissed, onFailedToShow, onShowed; the real-named callbacks the ad stand-ins call forward to them.
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.error.AdShowError;

public abstract class AdContentCallback extends FullScreenContentCallback {
    public void onDismissed() {
    }

    public void onFailedToShow(AdShowError error) {
    }

    public void onShowed() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        onDismissed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onFailedToShow(adError);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onShowed();
    }
}
