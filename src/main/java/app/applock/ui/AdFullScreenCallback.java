/*
 * Handles the events of the full-screen ad that AdFragment shows. A dismissal or a failed show
 * clears WhoRUApp.fullAd, so AdFragment will not show that ad again. Only a dismissal reports
 * completion to StorageInfo, and a failed show closes the task only when the fragment's
 * finishOnClose is set.
 */
package app.applock.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdContentCallback;
import app.ads.error.AdShowError;
import app.store.StorageInfo;
import net.sylelin.whoru.WhoRUApp;

public final class AdFullScreenCallback extends AdContentCallback {
    public final AdFragment fragment;
    public final FragmentActivity activity;

    public AdFullScreenCallback(AdFragment adFragment, FragmentActivity fragmentActivity) {
        this.fragment = adFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onDismissed() {
        Log.d(this.fragment.logTag, "Ad was dismissed.");
        WhoRUApp.fullAd = null;
        StorageInfo.getInstance().onAdFinished();
    }

    @Override
    public final void onFailedToShow(AdShowError error) {
        AdFragment adFragment = this.fragment;
        Log.d(adFragment.logTag, "Ad failed to show.");
        WhoRUApp.fullAd = null;
        // Unlike onDismissed, a failure never calls StorageInfo.onAdFinished; with finishOnClose
        // false the activity also stays open.
        if (adFragment.finishOnClose) {
            this.activity.finishAndRemoveTask();
        }
    }

    @Override
    public final void onShowed() {
        Log.d(this.fragment.logTag, "Ad showed fullscreen content.");
    }
}
