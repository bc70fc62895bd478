// Stand-in for Google Mobile Ads' InterstitialAd implementation under the obfuscated name T7: c is its
// remote ad manager, through which AdFragment sets the content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.client.RemoteAdManager;

public class T7 extends InterstitialAd {
    public final RemoteAdManager c = new RemoteAdManager(this);

    public T7(String adUnitId) {
        super(adUnitId);
    }

    /** The interstitial loader form app/task/TaskRunner.java (kind 0, a merged class) calls; it does nothing here. */
    public T7(android.content.Context context, String adUnitId) {
        this(adUnitId);
    }

    public void c(Object spec, app.task.BaseTask callback) {
    }
}
