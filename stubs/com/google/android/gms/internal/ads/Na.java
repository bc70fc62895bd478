// Stand-in for Google Mobile Ads' RewardedAd under the obfuscated name Na (the real name,
// com.google.android.gms.ads.rewarded.RewardedAd, extends it). a() loads at once without network;
// b() shows it with the callbacks a real ad gives: shown, reward earned, dismissed. c.a holds the
// full-screen content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.reward.RewardListener;

public class Na {
    public Na() {
    }

    /** The rewarded-ad loader that app/task/TaskRunner.java (kind 4, a merged class) constructs; it does nothing here. */
    public Na(Context context, String adUnitId) {
    }

    public void c(Object spec, app.task.BaseTask callback) {
    }

    /** Rewarded ads shown in this process (for tests). */
    public static int shownCount;

    public final CallbackHolder c = new CallbackHolder();

    /** RewardedAd.load */
    public static void a(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        c.a = callback;
    }

    /** show(activity, listener) */
    public void b(Activity activity, RewardListener listener) {
        shownCount++;
        FullScreenContentCallback callback = c.a;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (listener != null) {
            listener.onRewardEarned(new hn(new Ba(1, "reward")));
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** The SDK's content-callback holder: a is the callback. */
    public static final class CallbackHolder {
        public FullScreenContentCallback a;
    }
}
