// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under the invented name app.reward.RewardListener.
package app.reward;

import com.google.android.gms.internal.ads.hn;

public interface RewardListener {
    void onRewardEarned(hn rewardItem);
}
