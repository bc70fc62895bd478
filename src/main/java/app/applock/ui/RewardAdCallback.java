/*
 * Reacts to three ad callbacks: a and c, which log dismissal and failure to show, both drop the
 * static WhoRUApp.rewardedAd and call update on the StorageInfo singleton, while e only logs.
 */
package app.applock.ui;

import android.util.Log;

import net.sylelin.whoru.WhoRUApp;

import storage.StorageInfo;
import util.LogTags;

public final class RewardAdCallback extends r3.q_2 {
    @Override // r3.q_2
    public final void a() {
        Log.d(LogTags.tag(this), "[ADS]showRewordADS was dismissed.");
        // Cleared the same way here and in c, so either outcome leaves no ad held.
        WhoRUApp.rewardedAd = null;
        StorageInfo storageInfo = StorageInfo.getInstance();
        storageInfo.update();
    }

    @Override // r3.q_2
    public final void e() {
        Log.d(LogTags.tag(this), "[ADS]showRewordADS showed afterFinished");
    }

    @Override // r3.q_2
    public final void c(o3.p_2 adError) {
        Log.d(LogTags.tag(this), "[ADS]showRewordADS failed to show. adError : " + adError);
        WhoRUApp.rewardedAd = null;
        StorageInfo storageInfo = StorageInfo.getInstance();
        storageInfo.update();
    }
}
